package com.melnofen.android.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies one file's bytes to another in 8 KB blocks, creating the target or truncating it.
 */
public final class FileCopier {
    private FileCopier() {
    }

    public static void copy(File from, File to) throws IOException {
        InputStream in = new FileInputStream(from);
        // The nested tries close the output and then the input, even when a read or write fails or
        // the output cannot be opened.
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the file, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
