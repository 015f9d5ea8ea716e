// Stand-in for a server's start (see README).
import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class ExampleServer {

	public static void main(String[] args) throws ReflectiveOperationException {
		Plugin plugin = Bukkit.getPluginManager().loadPlugin();
		Bukkit.getPluginManager().enablePlugin(plugin);
		Bukkit.getPluginManager().disablePlugin(plugin);
	}
}
