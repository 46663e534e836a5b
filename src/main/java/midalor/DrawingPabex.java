/*
 * Renders a fixed block-letter banner as text: a 10-by-169 character grid is filled with '#', five
 * 7-row glyph patterns drawn with spaces are stamped into it side by side, and the grid is turned
 * into one string wrapped in ANSI magenta and reset codes. The constructor runs init before draw,
 * so the cached drawing already holds the stamped glyphs. The single instance is created lazily by
 * getInstance, and its drawing is never rebuilt.
 */
package midalor;

public class DrawingPabex {

    private static DrawingPabex instance;

    /**
     * Grid indexed [row][column]; any cell that no glyph overwrites keeps the background
     * character.
     */
    private char[][] matriz;
    private final char BG = '#';
    /**
     * Column where the first glyph starts; each later glyph follows at the previous glyph's
     * 8-column width plus a 5-column gap.
     */
    private final int LEFT = 55;

    private StringBuilder drawing;

    private DrawingPabex() {
        matriz = new char[10][169];
        // init must run before draw, because draw copies the grid into the cached builder only
        // once.
        init();
        drawing = draw();
    }

    private void init() {

        for (int f = 0; f < matriz.length; f++) {
            for (int c = 0; c < matriz[f].length; c++) {
                matriz[f][c] = BG;
            }
        }

        char fill = BG;
        char space = ' ';

        // Each glyph has 7 rows, mostly 8 cells wide; a row with only 2 entries overwrites just 2
        // cells, so the rest of that stretch stays background.
        char p[][] = new char[][]{
            {space, space, space, space, space, space, space, space},
            {space, space, fill, fill, fill, fill, space, space},
            {space, space, fill, fill, fill, fill, space, space},
            {space, space, space, space, space, space, space, space},
            {space, space},
            {space, space},
            {space, space}
        };
        insertMatriz(1, LEFT, p);

        char a[][] = new char[][]{
            {fill, space, space, space, space, space, space, fill},
            {space, space, fill, fill, fill, fill, space, space},
            {space, space, fill, fill, fill, fill, space, space},
            {space, space, space, space, space, space, space, space},
            {space, space, fill, fill, fill, fill, space, space},
            {space, space, fill, fill, fill, fill, space, space},
            {space, space, fill, fill, fill, fill, space, space}
        };
        // The offset works out to 55 + 8 + 5 = 68 here, then 81, 94 and 107 for the later glyphs;
        // the last one ends at column 114, well inside the 169 columns.
        insertMatriz(1, LEFT + a[0].length + 5, a);

        char b[][] = new char[][]{

            {space, space, space, space, space, space, space, fill},
            {space, space, fill, fill, fill, fill, space, space},
            {space, space, fill, fill, fill, fill, space, space},
            {space, space, space, space, space, space, space, fill},
            {space, space, fill, fill, fill, fill, space, space},
            {space, space, fill, fill, fill, fill, space, space},
            {space, space, space, space, space, space, space, fill},};
        insertMatriz(1, LEFT + a[0].length + b[0].length + 5 + 5, b);

        char e[][] = new char[][]{
            {space, space, space, space, space, space, space, space},
            {space, space, fill, fill, fill, fill, fill, fill},
            {space, space, fill, fill, fill, fill, fill, fill},
            {space, space, space, space, space, space, space, fill},
            {space, space},
            {space, space},
            {space, space, space, space, space, space, space, space}
        };
        insertMatriz(1, LEFT + a[0].length + b[0].length + e[0].length + 5 + 5 + 5, e);

        char x[][] = new char[][]{
            {space, space, fill, fill, fill, fill, space, space},
            {fill, space, space, fill, fill, space, space, fill},
            {fill, fill, fill, space, space, fill, fill, fill},
            {fill, fill, fill, space, space, fill, fill, fill},
            {fill, fill, fill, space, space, fill, fill, fill},
            {fill, space, space, fill, fill, space, space, fill},
            {space, space, fill, fill, fill, fill, space, space}
        };
        insertMatriz(1, LEFT + a[0].length + b[0].length + e[0].length + x[0].length + 5 + 5 + 5 + 5, x);

    }

    public static DrawingPabex getInstance() {

        if (instance == null) {
            instance = new DrawingPabex();
        }

        return instance;
    }

    private StringBuilder draw() {

        // The magenta code is repeated after every newline so each line starts colored, and the
        // final reset code restores the terminal's default colors.
        StringBuilder sb = new StringBuilder().append("\u001b[35m");

        for (int f = 0; f < matriz.length; f++) {
            for (int c = 0; c < matriz[f].length; c++) {
                sb.append(matriz[f][c]);
            }

            sb.append("\n").append("\u001b[35m");
        }

        return sb.append("\u001b[00;00m");
    }

    /**
     * Returns the cached builder itself, so appending to it changes what later callers get.
     */
    public StringBuilder getDrawing() {
        return drawing;
    }

    /**
     * Fills rows y1 to y2-1 and columns x1 to x2-1, so x is a column and y is a row; bounds
     * outside the grid throw ArrayIndexOutOfBoundsException.
     */
    private void drawRectangle(int x1, int y1, int x2, int y2, char c) {

        for (int f = y1; f < y2; f++) {
            for (int col = x1; col < x2; col++) {
                matriz[f][col] = c;
            }
        }
    }

    /**
     * Copies each glyph row at its own length, starting at (row, column); with row 1 and 7 glyph
     * rows, grid rows 0, 8 and 9 stay all background.
     */
    private void insertMatriz(int row, int column, char[][] newMatriz) {

        for (int f = 0; f < newMatriz.length; f++) {
            for (int c = 0; c < newMatriz[f].length; c++) {
                matriz[f + row][c + column] = newMatriz[f][c];
            }
        }
    }

}
