/*
 * Declares a set of file operations, several of which throw when the file is missing or the
 * operation fails. The field a is implicitly static and final, so one a_2 instance is shared
 * through the interface.
 */
package app.io.filesystem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import app.io.filesystem.a_2;

import js.r_2;
import js.y_2;

public interface FileSystem {
    a_2 a = new a_2();

    y_2 c(File file) throws FileNotFoundException;

    void a(File file) throws IOException;

    void h(File file) throws IOException;

    boolean exists(File file);

    void rename(File file, File file2) throws IOException;

    long size(File file);

    y_2 f(File file) throws FileNotFoundException;

    r_2 source(File file) throws FileNotFoundException;
}
