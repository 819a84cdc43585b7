// Stand-in for the Bukkit API: the one player online, holding exactly the permission nodes it is given.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Set;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final Set<String> permissions;
	private String displayName;

	public Player(String name, Set<String> permissions, PrintStream out) {
		super(name, out);
		this.permissions = permissions;
		this.displayName = name;
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
}
