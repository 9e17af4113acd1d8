/*
 * Runs aapt to regenerate R.java under target, then checks that every field in R's nested classes
 * appears in that source with the same name and hex value.
 */
package com.b666.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
  @Test
  public void aaptKeepsIdsOfR() throws Exception {
    Process p = new ProcessBuilder("aapt", "package", "-f", "-m", "-J", "target", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res").inheritIO().start();
    assertEquals(0, p.waitFor());
    // The generated file sits in the package directory, so the dots in the application id become
    // path separators.
    String r = Files.readString(Path.of("target", BuildConfig.APPLICATION_ID.replace('.', '/'), "R.java"));
    for (Class<?> c : R.class.getDeclaredClasses())
      for (Field f : c.getDeclaredFields())
        assertTrue(f.getName(), r.contains(f.getName() + "=0x" + Integer.toHexString(f.getInt(null))));
  }
}
