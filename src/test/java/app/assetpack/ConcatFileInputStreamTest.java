/*
 * Exercises ConcatFileInputStream, which reads a sequence of files, given as an Enumeration of
 * File, as one stream. The helpers write each string to a fresh file in a JUnit temporary folder
 * and wrap those files in that enumeration. The tests then check byte reads, block reads that stop
 * at each file's end, close, and failure on a missing first file.
 */
package app.assetpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConcatFileInputStreamTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the content with the platform default charset into a new empty file in the temporary
     * folder, which JUnit deletes after each test.
     */
    File file(String content) throws IOException {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        return file;
    }

    /**
     * Files are created in argument order, so the stream's byte order follows the arguments; an
     * empty string gives an empty file.
     */
    ConcatFileInputStream stream(String... contents) throws IOException {
        File[] files = new File[contents.length];
        for (int i = 0; i < contents.length; i++) {
            files[i] = file(contents[i]);
        }
        return new ConcatFileInputStream(Collections.enumeration(Arrays.asList(files)));
    }

    @Test
    public void readsFilesAsOneStreamByteByByte() throws IOException {
        // The empty middle file adds nothing, so single-byte reads give "abc", and -1 keeps coming
        // once the end is reached.
        ConcatFileInputStream in = stream("ab", "", "c");
        StringBuilder read = new StringBuilder();
        for (int b; (b = in.read()) != -1; ) {
            read.append((char) b);
        }
        assertEquals("abc", read.toString());
        assertEquals(-1, in.read());
    }

    @Test
    public void blockReadsStayWithinOneFileAndSkipEmptyOnes() throws IOException {
        ConcatFileInputStream in = stream("ab", "", "cde");
        byte[] buffer = new byte[10];
        // A zero-length request returns 0 and consumes nothing; the next request for 10 returns
        // only the 2 bytes of the first file, and the one after skips the empty file and returns
        // all 3 bytes of "cde".
        assertEquals(0, in.read(buffer, 0, 0));
        assertEquals(2, in.read(buffer, 0, 10));
        assertEquals(3, in.read(buffer, 2, 8));
        assertEquals("abcde", new String(buffer, 0, 5));
        assertEquals(-1, in.read(buffer, 0, 10));
        // At the end, -1 comes before the arguments are checked.
        assertEquals(-1, in.read(buffer, -1, 10));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void blockReadOutsideTheBufferThrows() throws IOException {
        // Offset 2 plus length 3 runs past the 4-byte buffer, so the bounds check must throw
        // before anything is read.
        stream("ab").read(new byte[4], 2, 3);
    }

    @Test
    public void closeClosesOnlyTheOpenFile() throws IOException {
        // The enumeration is kept so the test can see that close does not walk through the
        // remaining files.
        Enumeration<File> files = Collections.enumeration(Arrays.asList(file("ab"), file("cd")));
        ConcatFileInputStream in = new ConcatFileInputStream(files);
        in.close();
        // close sets current to null and leaves the second file unopened, and a later read reports
        // end of stream.
        assertNull(in.current);
        assertTrue(files.hasMoreElements());
        assertEquals(-1, in.read());
    }

    @Test
    public void missingFirstFileThrowsAtOnce() throws IOException {
        try {
            // The constructor opens the first file at once, so a missing file surfaces here as
            // FileNotFoundException rather than on the first read.
            new ConcatFileInputStream(Collections.enumeration(Arrays.asList(new File(folder.getRoot(), "none"))));
            fail();
        } catch (FileNotFoundException expected) {
        }
    }
}
