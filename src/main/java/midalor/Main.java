/*
 * Prints the banner built by the DrawingPabex singleton to standard output.
 */
package midalor;

public class Main {

    public static void main(String[] args) throws InterruptedException {

        DrawingPabex dp = DrawingPabex.getInstance();
        System.out.println(dp.getDrawing().toString());
    }
}
