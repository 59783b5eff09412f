/*
 * Tests ZipEntryParser, which reads a ZIP local file header from byte chunks and turns it into a
 * ZipEntryParserResult through toEntry. The header helper builds a little-endian header.
 * parseBytes returns the number of bytes it used once a header is complete, or -1 while it still
 * needs more, and it keeps its state across calls.
 */
package app.assetpack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.junit.Test;

public class ZipEntryParserTest {

    /**
     * Lays out the 30-byte fixed part, then the name, then the extra space left as zeros:
     * signature at 0, 20 at 4, 0 at 6, 8 at 8, size at 18, and the name and extra lengths at 26
     * and 28.
     */
    static byte[] header(int signature, String name, int extra) {
        ByteBuffer b = ByteBuffer.allocate(30 + name.length() + extra).order(ByteOrder.LITTLE_ENDIAN);
        // flags is read at offset 8 (where ZIP keeps the compression method).
        b.putInt(signature).putShort((short) 20).putShort((short) 0).putShort((short) 8);
        // Offsets 10 to 17 stay zero. The size at 18 has its top bit set, so the test sees it read
        // as unsigned: 0x89ABCDEF as a long.
        b.position(18);
        b.putInt(0x89ABCDEF).putInt(0).putShort((short) name.length()).putShort((short) extra);
        b.put(name.getBytes());
        return b.array();
    }

    @Test
    public void wholeHeaderGivesNameFlagsSizeAndHeaderBytes() {
        byte[] data = header(0x04034b50, "assets/a.txt", 4);
        // Eight trailing bytes follow the header and must not be consumed, so the return value is
        // the header length only.
        byte[] input = Arrays.copyOf(data, data.length + 8);
        ZipEntryParser parser = new ZipEntryParser();
        assertEquals(data.length, parser.parseBytes(input, 0, input.length));
        ZipEntryParserResult entry = parser.toEntry();
        assertEquals("assets/a.txt", entry.name);
        assertEquals(8, entry.flags);
        assertEquals(0x89ABCDEFL, entry.compressedSize);
        assertFalse(entry.partial);
        assertFalse(entry.isStored);
        assertArrayEquals(data, entry.header);
        // toEntry reset the parser: the next header is read afresh.
        assertEquals(data.length, parser.parseBytes(data, 0, data.length));
        assertEquals("assets/a.txt", parser.toEntry().name);
    }

    @Test
    public void headerInPiecesKeepsStateUntilComplete() {
        byte[] data = header(0x04034b50, "name", 0);
        ZipEntryParser parser = new ZipEntryParser();
        // After 10 bytes the fixed part is incomplete, so -1 comes back. toEntry then gives a
        // partial result holding just those 10 bytes, and parsing goes on from where it stopped.
        assertEquals(-1, parser.parseBytes(data, 0, 10));
        ZipEntryParserResult partial = parser.toEntry();
        assertTrue(partial.partial);
        assertEquals(10, partial.header.length);
        // Fixed part complete, name still short.
        assertEquals(-1, parser.parseBytes(data, 10, 21));
        // Bytes 10 to 30 finish the 30-byte fixed part but give only 1 of the 4 name bytes; the
        // last call supplies the other 3 and returns 3, the count it used.
        assertEquals(3, parser.parseBytes(data, 31, 3));
        ZipEntryParserResult entry = parser.toEntry();
        assertEquals("name", entry.name);
        assertArrayEquals(data, entry.header);
    }

    @Test
    public void foreignSignatureIsMarkedStoredWithoutName() {
        byte[] data = header(0x02014b50, "name", 0);
        ZipEntryParser parser = new ZipEntryParser();
        // Any signature other than 0x04034b50 stops after the 30 fixed bytes: the name is not
        // read, the result is marked stored, and its header is only those bytes.
        assertEquals(30, parser.parseBytes(data, 0, data.length));
        ZipEntryParserResult entry = parser.toEntry();
        assertTrue(entry.isStored);
        assertNull(entry.name);
        assertArrayEquals(Arrays.copyOf(data, 30), entry.header);
    }

    @Test
    public void longHeaderGrowsTheBuffer() {
        char[] name = new char[4990];
        Arrays.fill(name, 'n');
        byte[] data = header(0x04034b50, new String(name), 0);
        ZipEntryParser parser = new ZipEntryParser();
        // 30 fixed bytes plus a 4990-byte name make 5020 bytes to hold, and the test pins the
        // grown buffer at 8192 bytes.
        assertEquals(5020, parser.parseBytes(data, 0, data.length));
        assertEquals(8192, parser.buffer.length);
        assertEquals(new String(name), parser.toEntry().name);
    }
}
