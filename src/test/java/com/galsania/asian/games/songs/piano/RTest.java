/*
 * Packages the manifest and res folder with aapt, dumps the resulting resource table, and checks
 * that every R constant appears there with the same hex id, package, type and name.
 */
package com.galsania.asian.games.songs.piano;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsResource() throws Exception {
		assertTrue(new ProcessBuilder("aapt", "package", "-f", "-M", "AndroidManifest.xml", "-S", "res", "-F", "target/r.ap_").inheritIO().start().waitFor() == 0);
		// Dots become underscores so dumped resource names match R field names; the package name
		// gets the same change.
		String dump = new String(new ProcessBuilder("aapt", "dump", "resources", "target/r.ap_").start().getInputStream().readAllBytes()).replace('.', '_');
		for (Class<?> type : R.class.getClasses())
			if (type != R.styleable.class)
				for (Field field : type.getFields()) {
					// Pads the id to eight hex digits, so 0x7f020001 yields "resource 0x7f020001
					// pkg:type/name:".
					String entry = String.format("resource 0x%08x %s:%s/%s:", field.getInt(null), R.class.getPackageName().replace('.', '_'), type.getSimpleName(), field.getName());
					assertTrue(entry, dump.contains(entry));
				}
	}
}
