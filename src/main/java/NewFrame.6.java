import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Frame that shows a product as a repeated sum with circles. The Runnable classes below animate it
 * step by step with sleeps, keeping the buttons disabled until the animation is done.
 */
class NewFrame extends JFrame implements ActionListener {
    float xpixel;
    float ypixel;
    int postowrite;
    int xpinakas;
    int number1ofProduct;
    int number2ofProduct;
    int xnum1Label;
    int xnum2Label;
    int xtimesLabel;
    int xequalLabel;
    int ynumLabel;
    int ytimesLabel;
    int numLabelwidth;
    int numLabelheight;
    int timesLabelwidth;
    int timesLabelheight;
    int xproductPanel;
    int yproductPanel;
    int productPanelwidth;
    int productPanelheight;
    int thecase;
    int themethod;
    JButton teacher1b;
    JButton teacher2b;
    JButton write1b;
    JButton write2b;
    JButton instructions1b;
    JButton instructions2b;
    JButton instructions3b;
    JButton instructions4b;
    ImageIcon nullIconforaddG;
    ImageIcon nullIconforaddW;
    ImageIcon nullIconG;
    ImageIcon nullIconW;
    JLabel[] foraddLabel;
    JLabel[] foraddnumberLabel;
    JLabel[] foraddplusLabel;
    JLabel[] productnumberLabel;
    JLabel num1OfProductLabel;
    JLabel timesLabel;
    JLabel num2OfProductLabel;
    JLabel equalOfProductLabel;
    JLabel bequalOfProductLabel;
    JLabel bnum1OfProductLabel;
    JLabel btimesLabel;
    JLabel bnum2OfProductLabel;
    JLabel answerOfProductLabel;
    JPanel productPanel;
    boolean hasmoved;
    boolean towrite;
    boolean wait;
    boolean withsound;

    /**
     * Shows the product as number1ofProduct copies of number2ofProduct, optionally spoken, then
     * switches to method 1 and re-enables the controls.
     */
    class givehelp1 implements Runnable {
        public void run() {
            try {
                postowrite = 0;
                teacher1b.setEnabled(false);
                teacher2b.setEnabled(false);
                write1b.setEnabled(false);
                write2b.setEnabled(false);
                buttonsnotenabled();
                for (int k = 1; k < 11; k++) {
                    // Moving a label to x = -1000 with zero size hides it. All ten slots are
                    // cleared before only num1op of them are reused.
                    foraddLabel[k].setBounds(-1000, 0, 0, 0);
                    foraddnumberLabel[k].setBounds(-1000, 0, 0, 0);
                    foraddplusLabel[k].setBounds(-1000, 0, 0, 0);
                    foraddLabel[k].setIcon(nullIconforaddG);
                }
                int num1op = number1ofProduct;
                int num2op = number2ofProduct;
                answerOfProductLabel.setIcon(nullIconG);
                // Sound is switched off while writeproduct2 redraws method 2 and is restored
                // before returning, so the caller's setting survives.
                boolean temp = withsound;
                if (themethod == 2) {
                    clearScreenOfplay1();
                    withsound = false;
                    writeproduct2();
                }
                productnumberLabel[3].setText("");
                // Set only after the method-2 branch, so that branch still reacts to the previous
                // method.
                themethod = 1;
                // Centres num1op+1 slots of 80*xpixel in an 840*xpixel wide area, then shifts
                // 10*xpixel left. For example, with xpixel 1 and num1op 3: (840 - 320) / 2 - 10 =
                // 250, so the first term lands at xpinakas + 330 because the loop adds appear
                // before drawing.
                int xwhere = xpinakas + (int) ((840f * xpixel - (num1op + 1) * 80 * xpixel) / 2f) - (int) (10f * xpixel);
                int xwhereplus = xwhere + (int) (40f * xpixel);
                int ywhere = (int) (220f * ypixel);
                int width = (int) (40f * xpixel);
                int ww = (int) (35f * xpixel);
                int hh = (int) (35f * ypixel);
                int appear = (int) (80f * xpixel);
                if (withsound) {
                    if (num1op > 1) {
                        // Each sleep holds the next clip back for a fixed time, so the clips play
                        // one after another in this order.
                        Sound.play("Files/ESounds/prosthetoumeto.wav");
                        Thread.sleep(1000);
                        String st = Integer.toString(num2op);
                        Sound.play("Files/Sounds/N" + st + ".wav");
                        Thread.sleep(800);
                        String ssecond = Integer.toString(num1op);
                        // 3 and 4 use separate recordings with an F prefix. Other counts use the
                        // plain N file.
                        if ((num1op == 3) | (num1op == 4)) {
                            ssecond = "F" + ssecond;
                        }
                        Sound.play("Files/Sounds/N" + ssecond + ".wav");
                        Thread.sleep(800);
                        Sound.play("Files/Sounds/fores.wav");
                        Thread.sleep(600);
                    } else {
                        Sound.play("Files/ESounds/grafoumeto.wav");
                        Thread.sleep(850);
                        String st = Integer.toString(num2op);
                        Sound.play("Files/Sounds/N" + st + ".wav");
                        Thread.sleep(800);
                        Sound.play("Files/ESounds/miafora.wav");
                        Thread.sleep(800);

                    }
                }
                // Uses slots 1 to num1op, so number1ofProduct must stay within 1..10, the range
                // the clearing loop above resets.
                for (int k = 1; k < num1op + 1; k++) {
                    int w = (int) (40f * xpixel);
                    String st = Integer.toString(num2op);
                    foraddLabel[k].setBounds(xwhere + appear, ywhere, width, hh);
                    foraddnumberLabel[k].setBounds(xwhere + appear, ywhere, width, hh);
                    foraddnumberLabel[k].setText(st);

                    // The last term gets no plus sign, so num1op terms have num1op - 1 plus
                    // labels.
                    if (k < num1op) foraddplusLabel[k].setBounds(xwhereplus + appear, ywhere, width, hh);

                    xwhere += appear;
                    xwhereplus += appear;
                    Thread.sleep(200);
                }
                Thread.sleep(1000);
                placecircles();
                placecirclesPanels(1);

                if (withsound) {
                    if (num1op == 1) {
                        Sound.play("Files/ESounds/tofindanswerEp2_2.wav");
                        Thread.sleep(3200);
                    } else {
                        Sound.play("Files/ESounds/tofindanswerEp2_1.wav");
                        Thread.sleep(5000);
                    }
                }

                instructions1b.setEnabled(true);
                instructions2b.setEnabled(true);
                // instructions4b is re-enabled only when towrite is set.
                if (towrite) instructions4b.setEnabled(true);
                teacher1b.setEnabled(true);
                write1b.setEnabled(true);
                // The second teacher and write buttons only come back when thecase is 2.
                if (thecase == 2) {
                    teacher2b.setEnabled(true);
                    write2b.setEnabled(true);
                    instructions3b.setEnabled(true);
                }
                withsound = temp;
                wait = false;
                buttonsenabled();
            } catch (Exception e) { }
        }
    }

    /**
     * Help for the current method. With thecase 2 and method 2 it slides the product left and
     * reveals the product with its factors reversed.
     */
    class givehelp2 implements Runnable {
        public void run() {
            try {
                postowrite = 0;
                clearScreenOfplay1();
                answerOfProductLabel.setIcon(nullIconG);
                productnumberLabel[3].setText("");
                teacher1b.setEnabled(false);
                teacher2b.setEnabled(false);
                write1b.setEnabled(false);
                write2b.setEnabled(false);
                buttonsnotenabled();
                for (int k = 1; k < 11; k++) {
                    foraddLabel[k].setBounds(-1000, 0, 0, 0);
                    foraddnumberLabel[k].setBounds(-1000, 0, 0, 0);
                    foraddplusLabel[k].setBounds(-1000, 0, 0, 0);
                    foraddLabel[k].setIcon(nullIconforaddG);
                }
                int num1op = number1ofProduct;
                int num2op = number2ofProduct;
                placecircles();
                placecirclesPanels(1);
                // When the factors are swapped, the sum is built from number1ofProduct copies of
                // number2ofProduct, and the reversed product is shown beside the original.
                boolean flag = (thecase == 2) & (themethod == 2);
                if (flag) {  // swapped factors: slide the product left and show the reversed product beside it
                    num1op = number2ofProduct;
                    num2op = number1ofProduct;
                    // The slide runs only once, because hasmoved is set at the end of this run. A
                    // repeat call keeps the panel where it already is.
                    if (!hasmoved) {
                        int temp = 0;
                        answerOfProductLabel.setBounds(-1000, 0, 0, 0);
                        // Seven steps of 20*xpixel, 100 ms apart. At xpixel 1 the panel ends 140
                        // px left after 0.7 s.
                        for (int k = 1; k < 8; k++) {
                            temp += (int) (20f * xpixel);
                            productPanelMoveLeft(temp);
                            Thread.sleep(100);
                        }
                    }
                    // The reversed product sits 130*xpixel right of the original columns, and its
                    // result 270*xpixel further on.
                    int temp111 = (int) (130f * xpixel);
                    if (!hasmoved) {
                        bnum1OfProductLabel.setBounds(xnum1Label + temp111, ynumLabel, numLabelwidth, numLabelheight);
                        String st = Integer.toString(number2ofProduct);
                        productnumberLabel[4].setBounds(xnum1Label + temp111, ynumLabel, numLabelwidth, numLabelheight);
                        productnumberLabel[4].setText(st);
                        Thread.sleep(500);
                        btimesLabel.setBounds(xtimesLabel + temp111, ytimesLabel, timesLabelwidth, timesLabelheight);
                        Thread.sleep(500);
                        bnum2OfProductLabel.setBounds(xnum2Label + temp111, ynumLabel, numLabelwidth, numLabelheight);
                        productnumberLabel[5].setBounds(xnum2Label + temp111, ynumLabel, numLabelwidth, numLabelheight);
                        String st1 = Integer.toString(number1ofProduct);
                        productnumberLabel[5].setText(st1);
                        Thread.sleep(500);
                        bequalOfProductLabel.setBounds(xequalLabel + temp111, ytimesLabel, timesLabelwidth, timesLabelheight);
                        productnumberLabel[3].setBounds(xnum1Label + temp111 + (int) (270f * xpixel), ynumLabel, numLabelwidth, numLabelheight);
                        Thread.sleep(500);
                        answerOfProductLabel.setBounds(xnum1Label + temp111 + (int) (270f * xpixel), ynumLabel, numLabelwidth, numLabelheight);
                        Thread.sleep(1000);
                    }

                }

                if (withsound) {
                    if (num1op > 1) {
                        Sound.play("Files/ESounds/prosthetoumeto.wav");
                        Thread.sleep(1000);
                        String st = Integer.toString(num2op);
                        Sound.play("Files/Sounds/N" + st + ".wav");
                        Thread.sleep(800);
                        String ssecond = Integer.toString(num1op);
                        if ((num1op == 3) | (num1op == 4)) {
                            ssecond = "F" + ssecond;
                        }
                        Sound.play("Files/Sounds/N" + ssecond + ".wav");
                        Thread.sleep(800);
                        Sound.play("Files/Sounds/fores.wav");
                        Thread.sleep(600);
                    } else {
                        Sound.play("Files/ESounds/grafoumeto.wav");
                        Thread.sleep(850);
                        String st = Integer.toString(num2op);
                        Sound.play("Files/Sounds/N" + st + ".wav");
                        Thread.sleep(800);
                        Sound.play("Files/ESounds/miafora.wav");
                        Thread.sleep(800);

                    }
                }
                // Same centring as in givehelp1, but num1op may hold the swapped factor here, so
                // the row width follows the number of terms actually shown.
                int xwhere = xpinakas + (int) ((840f * xpixel - (num1op + 1) * 80 * xpixel) / 2f) - (int) (10f * xpixel);
                int xwhereplus = xwhere + (int) (40f * xpixel);
                int ywhere = (int) (220f * ypixel);
                int width = (int) (40f * xpixel);
                int ww = (int) (35f * xpixel);
                int hh = (int) (35f * ypixel);
                int appear = (int) (80f * xpixel);

                // The addition row is redrawn here only for method 2. Otherwise only the circles
                // are refreshed.
                if (themethod == 2) {
                    for (int k = 1; k < num1op + 1; k++) {
                        String st = Integer.toString(num2op);
                        foraddLabel[k].setBounds(xwhere + appear, ywhere, width, hh);
                        foraddnumberLabel[k].setBounds(xwhere + appear, ywhere, width, hh);
                        foraddnumberLabel[k].setText(st);

                        if (k < num1op) foraddplusLabel[k].setBounds(xwhereplus + appear, ywhere, width, hh);
                        xwhere += appear;
                        xwhereplus += appear;
                        Thread.sleep(200);
                    }
                }
                Thread.sleep(500);
                placecirclesPanels(2);
                if (withsound) {
                    if (num1op == 1) {
                        Sound.play("Files/ESounds/tofindanswerEp2_2.wav");
                        Thread.sleep(3200);
                    } else {
                        Sound.play("Files/ESounds/tofindanswerEp2_1.wav");
                        Thread.sleep(5000);
                    }
                }

                instructions1b.setEnabled(true);
                instructions2b.setEnabled(true);
                instructions3b.setEnabled(true);
                if (towrite) instructions4b.setEnabled(true);
                teacher1b.setEnabled(true);
                teacher2b.setEnabled(true);
                write1b.setEnabled(true);
                write2b.setEnabled(true);
                buttonsenabled();
                wait = false;

                hasmoved = true;

            } catch (Exception e) { }
        }

        /**
         * Shifts every label of the original product left by tm and widens the panel by 270*xpixel
         * so the reversed product fits. The answer label is collapsed to zero size while the panel
         * moves.
         */
        public void productPanelMoveLeft(int tm) {
            productPanel.setBounds(xproductPanel - tm, yproductPanel, productPanelwidth + (int) (270f * xpixel), productPanelheight);
            answerOfProductLabel.setBounds(0, 0, 0, 0);
            num1OfProductLabel.setBounds(xnum1Label - tm, ynumLabel, numLabelwidth, numLabelheight);
            productnumberLabel[1].setBounds(xnum1Label - tm, ynumLabel, numLabelwidth, numLabelheight);
            timesLabel.setBounds(xtimesLabel - tm, ytimesLabel, timesLabelwidth, timesLabelheight);
            num2OfProductLabel.setBounds(xnum2Label - tm, ynumLabel, numLabelwidth, numLabelheight);
            productnumberLabel[2].setBounds(xnum2Label - tm, ynumLabel, numLabelwidth, numLabelheight);
            equalOfProductLabel.setBounds(xequalLabel - tm, ytimesLabel, timesLabelwidth, timesLabelheight);
        }
    }

    /**
     * Lays out empty addition slots and circles for the user to fill in. Numbers get blank text
     * and the W icons are used instead of the G ones.
     */
    class writehelp1 implements Runnable {
        public void run() {
            try {
                instructions4b.setEnabled(true);
                buttonsnotenabled();
                // Set to 12 here, while both help runs reset it to 0.
                postowrite = 12;
                answerOfProductLabel.setIcon(nullIconW);
                productnumberLabel[3].setText("");
                for (int k = 1; k < 11; k++) {
                    foraddLabel[k].setBounds(-1000, 0, 0, 0);
                    foraddnumberLabel[k].setBounds(-1000, 0, 0, 0);
                    foraddplusLabel[k].setBounds(-1000, 0, 0, 0);
                    foraddnumberLabel[k].setText("");
                    foraddLabel[k].setIcon(nullIconforaddW);
                }
                int num1op = number1ofProduct;
                int num2op = number2ofProduct;
                if (themethod == 2) {
                    // wait stays true through the method-2 redraw and is cleared only after the
                    // new layout is in place.
                    wait = true;
                    clearScreenOfplay1();
                    writeproduct2();
                }
                themethod = 1;
                int xwhere = xpinakas + (int) ((840f * xpixel - (num1op + 1) * 80 * xpixel) / 2f) - (int) (10f * xpixel);
                int xwhereplus = xwhere + (int) (40f * xpixel);
                int ywhere = (int) (220f * ypixel);
                int width = (int) (40f * xpixel);
                int ww = (int) (35f * xpixel);
                int hh = (int) (35f * ypixel);
                int appear = (int) (80f * xpixel);


                for (int k = 1; k < num1op + 1; k++) {
                    // No text is set, so each slot shows only its empty icon.
                    foraddLabel[k].setIcon(nullIconforaddW);
                    foraddLabel[k].setBounds(xwhere + appear, ywhere, width, hh);
                    foraddnumberLabel[k].setBounds(xwhere + appear, ywhere, width, hh);
                    if (k < num1op) foraddplusLabel[k].setBounds(xwhereplus + appear, ywhere, width, hh);
                    xwhere += appear;
                    xwhereplus += appear;
                }
                placecircles();
                placecirclesPanels(1);
                wait = false;
            } catch (Exception e) { }
        }
    }
}
