// Stand-in for the Bukkit API: a command registered to the plug-in that owns it.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
	private final String name;
	private final JavaPlugin owner;

	public Command(String name, JavaPlugin owner) {
		this.name = name;
		this.owner = owner;
	}

	public String getName() {
		return name;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		owner.onCommand(sender, this, label, args);
	}
}
