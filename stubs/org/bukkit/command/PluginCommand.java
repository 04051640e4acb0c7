/* Stand-in of the Bukkit API's PluginCommand: a command of plugin.yml, run by its executor; a false answer sends the usage. */
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		boolean success = executor.onCommand(sender, this, commandLabel, args);
		if (!success) {
			sender.sendMessage("/" + commandLabel);
		}
		return success;
	}
}
