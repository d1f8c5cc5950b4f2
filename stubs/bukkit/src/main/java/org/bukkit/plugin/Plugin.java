// Stand-in for the Bukkit API: a plugin.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.util.logging.Logger;

public interface Plugin {

	File getDataFolder();

	Logger getLogger();

	InputStream getResource(String filename);

	void saveResource(String resourcePath, boolean replace);
}
