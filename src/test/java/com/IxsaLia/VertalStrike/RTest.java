/*
 * Checks that every field of each nested R class appears, with its id, package, type and name, in
 * aapt's resource dump of the built package.
 */
package com.IxsaLia.VertalStrike;

import org.junit.Assert;
import org.junit.Test;

public class RTest {
  @Test
  public void eachIdOfRNamesItsResource() throws Exception {
    // Dots become underscores here and in each expected line, because R field names cannot contain
    // dots.
    String dump = new String(new ProcessBuilder("aapt", "d", "resources", "target/resources.ap_").start().getInputStream().readAllBytes()).replace('.', '_');
    for (var type : R.class.getClasses())
      for (var field : type.getFields()) {
        // %08x zero-pads the id to eight hex digits, so 0x7f01 prints as 0x00007f01.
        String resource = String.format("0x%08x %s:%s/%s", field.getInt(null), BuildConfig.APPLICATION_ID, type.getSimpleName(), field.getName());
        Assert.assertTrue(resource, dump.contains(resource.replace('.', '_')));
      }
  }
}
