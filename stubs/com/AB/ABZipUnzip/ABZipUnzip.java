// Stand-in for the unzip library: extracts a zip file into a folder.
package com.AB.ABZipUnzip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ABZipUnzip {
	/** Extracts every entry of zipFile, with its folders, into destDir. */
	public void ABUnzip(String zipFile, String destDir) throws IOException {
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
			byte[] buf = new byte[8192];
			for (ZipEntry e; (e = zip.getNextEntry()) != null;) {
				File f = new File(destDir, e.getName());
				if (e.isDirectory()) {
					f.mkdirs();
					continue;
				}
				f.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(f)) {
					for (int n; (n = zip.read(buf)) > 0;)
						out.write(buf, 0, n);
				}
			}
		}
	}
}
