/*
 * Captures standard output while Main.main runs and checks that it prints ten magenta rows of a
 * 169-character '#' picture, then ends with a reset escape. Rows 1 to 7 carry the WORD pattern
 * between '#' margins.
 */
package midalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class MainTest {

    private static final String MAGENTA = "\u001b[35m";
    private static final String RESET = "\u001b[00;00m";

    private static final String[] WORD = {
        "        ######      ######       ######        #####  ####  ",
        "  ####  #####  ####  #####  ####  #####  ############  ##  #",
        "  ####  #####  ####  #####  ####  #####  ##############  ###",
        "        #####        #####       ######       #########  ###",
        "  ###########  ####  #####  ####  #####  ##############  ###",
        "  ###########  ####  #####  ####  #####  ############  ##  #",
        "  ###########  ####  #####       ######        #####  ####  "
    };

    @Test
    public void mainPrintsThePicture() throws Exception {
        PrintStream original = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[0]);
        } finally {
            // Restoring in finally keeps a throwing main from leaving later tests writing into
            // this buffer.
            System.setOut(original);
        }
        // stripTrailing drops the final line break, so the reset escape becomes the last
        // characters checked at 38.
        String out = captured.toString(StandardCharsets.UTF_8).stripTrailing();
        assertTrue("ends with the reset escape", out.endsWith(RESET));

        String[] rows = out.split("\n");
        // Ten picture rows plus an eleventh line holding the reset, which the loop does not
        // compare.
        assertEquals(11, rows.length);
        String background = "#".repeat(169);
        for (int r = 0; r < 10; r++) {
            assertTrue("row " + r + " starts magenta", rows[r].startsWith(MAGENTA));
            String row = rows[r].substring(MAGENTA.length());
            // Rows 1 to 7 use WORD[r - 1]; for example, row 1 is 55 '#', the 60-character WORD[0],
            // then 54 '#', giving 169 characters like the background rows 0, 8 and 9.
            String expected = r >= 1 && r <= 7
                    ? "#".repeat(55) + WORD[r - 1] + "#".repeat(54)
                    : background;
            assertEquals("row " + r, expected, row);
        }
    }
}
