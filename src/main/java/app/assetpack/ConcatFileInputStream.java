/*
 * Reads a sequence of files as one continuous stream, in the order the enumeration yields them.
 * advanceStream closes the current file before opening the next, so at most one file is open at a
 * time, and a null current marks the end.
 */
package app.assetpack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatFileInputStream extends InputStream {
    public final Enumeration<File> files;
    public FileInputStream current;

    public ConcatFileInputStream(Enumeration<File> files) throws IOException {
        this.files = files;
        // The first file is opened here, so a first file that cannot be opened fails construction
        // with an IOException.
        advanceStream();
    }

    public final void advanceStream() throws IOException {
        FileInputStream fileInputStream = this.current;
        if (fileInputStream != null) {
            fileInputStream.close();
        }

        if (this.files.hasMoreElements()) {
            this.current = new FileInputStream(this.files.nextElement());
        } else {
            this.current = null;
        }
    }

    @Override
    public final void close() throws IOException {
        super.close();
        FileInputStream fileInputStream = this.current;
        if (fileInputStream != null) {
            fileInputStream.close();
            this.current = null;
        }
    }

    @Override
    public final int read() throws IOException {
        while (true) {
            FileInputStream fileInputStream = this.current;
            if (fileInputStream == null) {
                return -1;
            }
            int read = fileInputStream.read();
            if (read != -1) {
                return read;
            }
            // An exhausted or empty file moves on to the next, so read returns -1 only after the
            // last file.
            advanceStream();
        }
    }

    @Override
    public final int read(byte[] buffer, int off, int len) throws IOException {
        // An exhausted stream returns -1 before the arguments are checked.
        if (this.current == null) {
            return -1;
        }
        Objects.requireNonNull(buffer);
        if (off < 0 || len < 0 || len > buffer.length - off) {
            throw new IndexOutOfBoundsException();
        }

        if (len == 0) {
            return 0;
        }

        // Each call returns bytes from one file only, so it can return fewer than len even when
        // later files hold more.
        do {
            int read = this.current.read(buffer, off, len);
            if (read <= 0) {
                advanceStream();
            } else {
                return read;
            }
        } while (this.current != null);
        return -1;
    }
}
