import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Screens are switched by moving components with setBounds rather than removing them. A component
 * is hidden by a zero size or a far negative x, and every visible position comes from design
 * coordinates scaled by xpixel and ypixel.
 */
class NewFrame extends JFrame implements ActionListener {

    // class implements the multiplication application

    float xpixel, ypixel;
    int xpos, ypos, xwidth, yheight;
    int xpinakas, ypinakas, pinakaswidth, pinakasheight;
    int xpainting, ypainting, paintingwidth, paintingheight;
    int xtable1, ytable1, tablewidth, tableheight;
    int xtable2, ytable2;
    int xflowers1, yflowers1, flowers1width, flowers1height;
    int xflowers2, yflowers2, flowers2width, flowers2height;
    int screenW, screenH;

    // history
    int tries[] = new int[47];
    /**
     * Slots 1-46 hold the history counts; the arrays are sized 47 so the index can start at 1.
     */
    int successes[] = new int[47];

    // for product (multiplication)
    int number1ofProduct, number2ofProduct;
    int xnum1Label, xnum2Label, xanswerLabel;
    int xtimesLabel, xequalLabel;
    int ynumLabel, ytimesLabel;
    int numLabelwidth, numLabelheight, timesLabelwidth, timesLabelheight;
    int xproductPanel, yproductPanel, productPanelwidth, productPanelheight;

    // components
    JButton playb, exitb, homeb, teacher1b, teacher2b, write1b, write2b;
    JButton instructions1b, instructions2b, instructions3b, instructions4b;
    JButton historyb, newhistoryb;
    ImageIcon nullIconY, nullIconG;
    JLabel correctanswersLabel, textcorrectanswersLabel;
    JLabel playLabel[], textplayLabel[], choiceplayLabel[];
    JLabel buttonLabel[];// for choice buttons 1-20
    JLabel numberLabel[];
    JLabel foraddLabel[], foraddnumberLabel[], foraddplusLabel[];
    JLabel explainLabel;
    JPanel explainPanel;
    JLabel choiceLabel, choiceinfoLabel;
    JLabel pinakasLabel, pinakas2Label, paintingLabel;
    JLabel table1Label, table2Label, flowers1Label, flowers2Label;
    JLabel productnumberLabel[], numbersLabel[], numsuccessLabel[];
    JLabel num1OfProductLabel, speakingLabel, notspeakingLabel;
    JLabel circle1Label, circle2Label, timesLabel;
    JLabel num2OfProductLabel, equalOfProductLabel;
    JLabel bequalOfProductLabel, bnum1OfProductLabel;
    JLabel btimesLabel, bnum2OfProductLabel, answerOfProductLabel;
    JLabel explain2Label;
    JLabel productchoiceLabel[];
    JPanel multiplicationPanel;
    JLabel textmultiplicationLabel;

    // components in panels
    JPanel choicePanel, choiceinfoPanel, textPanel, numbersPanel[];
    JPanel successPanel[], triesPanel[], numsuccessPanel[];
    JPanel backgroundPanel, historyPanel, productPanel, explain2Panel;
    JPanel productchoicePanel[], answersPanel;

    // components with pictures
    JLabel wallPanelLabel, floorPanelLabel;

    // **************************************************************************
    public void writeproduct2() {
        // lays out the answer boxes 1-20 and the product labels

        int x = (int) (315 * xpixel), y = (int) (560 * ypixel);
        int w = (int) (60 * xpixel), h = (int) (55 * ypixel);
        int dx = (int) (65 * xpixel);   // translation for next box
        int xxp = x - (int) (15 * xpixel);
        // Width covers ten boxes plus margins. For example, with xpixel = 1, the panel starts at
        // 300 and is 650 + 25 = 675 wide, ending at 975. The last box ends at 315 + 9*65 + 60 =
        // 960, which leaves 15 on each side.
        int wwp = 10 * dx + (int) (25 * xpixel);
        answersPanel.setBounds(xxp, y - (int) (10 * ypixel), wwp, (int) (135 * ypixel));
        // Two rows of ten: row one holds 1-10 and row two, 60 lower, holds 11-20. buttonLabel and
        // numberLabel must have at least 21 entries; index 0 is never used.
        for (int i = 1; i < 11; i++) {
            int s = y + (int) (60 * ypixel);
            // The button label and its number label get the same rectangle, so the number sits on
            // top of the box image.
            buttonLabel[i].setBounds(x, y, w, h);
            buttonLabel[10 + i].setBounds(x, s, w, h);
            int k = (int) (40 * xpixel);
            String text = Integer.toString(i);
            numberLabel[i].setBounds(x, y, w, h);
            numberLabel[i].setText(text);
            String text1 = Integer.toString(10 + i);
            numberLabel[10 + i].setBounds(x, s, w, h);
            numberLabel[10 + i].setText(text1);
            x = x + dx;
        }   //end for i

        // The product labels use the x and y fields computed elsewhere, so those must be set
        // before this is called.
        productPanel.setBounds(xproductPanel, yproductPanel, productPanelwidth, productPanelheight);
        String text = Integer.toString(number1ofProduct);
        productnumberLabel[1].setText(text);
        num1OfProductLabel.setBounds(xnum1Label, ynumLabel, numLabelwidth, numLabelheight);
        productnumberLabel[1].setBounds(xnum1Label, ynumLabel, numLabelwidth, numLabelheight);
        timesLabel.setBounds(xtimesLabel, ytimesLabel, timesLabelwidth, timesLabelheight);
        String text1 = Integer.toString(number2ofProduct);
        productnumberLabel[2].setText(text1);
        productnumberLabel[2].setBounds(xnum2Label, ynumLabel, numLabelwidth, numLabelheight);
        num2OfProductLabel.setBounds(xnum2Label, ynumLabel, numLabelwidth, numLabelheight);
        // The second factor's background is reset to nullIconG each time the product is drawn.
        num2OfProductLabel.setIcon(nullIconG);
        equalOfProductLabel.setBounds(xequalLabel, ytimesLabel, timesLabelwidth, timesLabelheight);
        answerOfProductLabel.setBounds(xanswerLabel, ynumLabel, numLabelwidth, numLabelheight);
        productnumberLabel[3].setBounds(xanswerLabel, ynumLabel, numLabelwidth, numLabelheight);
    }// end of writeproduct2

    // ***********************************************************************
    public void clearHistoryDisplay(int mode) {    // for history table and explanation label
        // Only mode 1 clears anything; any other mode leaves the display as it is.
        if (mode == 1) {
            for (int i = 1; i < 47; i++) {
                // At x = -400 a 50-wide component ends at -350, so it stays left of the window.
                numbersPanel[i].setBounds(-400, 0, 50, 50);
                numbersLabel[i].setBounds(-400, 0, 50, 50);
                numsuccessPanel[i].setBounds(-400, 0, 50, 50);
                numsuccessLabel[i].setBounds(-400, 0, 50, 50);
                successPanel[i].setBounds(-400, 0, 50, 50);
                triesPanel[i].setBounds(-400, 0, 50, 50);
            }//end for i
            explainPanel.setBounds(-1000, 0, 0, 0);
            explainLabel.setBounds(-1000, 0, 0, 0);
            explain2Panel.setBounds(-1000, 0, 0, 0);
            explain2Label.setBounds(-1000, 0, 0, 0);
            for (int i = 1; i < 6; i++) {
                productchoicePanel[i].setBounds(-1000, 0, 0, 0);
                productchoiceLabel[i].setBounds(-1000, 0, 0, 0);
            }//end for i
        }// end if mode=1
    }// end of clearHistoryDisplay

    // ***********************************************************************
    public void clearbasicscreen() {
        // for the basic panel
        exitb.setBounds(0, 0, 0, 0);
        playb.setBounds(0, 0, 0, 0);
        homeb.setBounds(0, 0, 0, 0);
        teacher1b.setBounds(0, 0, 0, 0);
        teacher2b.setBounds(0, 0, 0, 0);
        write1b.setBounds(0, 0, 0, 0);
        write2b.setBounds(0, 0, 0, 0);
        instructions1b.setBounds(0, 0, 0, 0);
        instructions1b.setBounds(0, 0, 0, 0);
        instructions2b.setBounds(0, 0, 0, 0);
        instructions3b.setBounds(0, 0, 0, 0);
        instructions4b.setBounds(0, 0, 0, 0);
        wallPanelLabel.setBounds(0, 0, 0, 0);
        pinakas2Label.setBounds(0, 0, 0, 0);
        answersPanel.setBounds(0, 0, 0, 0);
        speakingLabel.setBounds(0, 0, 0, 0);
        notspeakingLabel.setBounds(0, 0, 0, 0);
        circle1Label.setBounds(0, 0, 0, 0);
        circle2Label.setBounds(0, 0, 0, 0);
        // Number labels 1-20 go off-screen, matching the answer boxes laid out in writeproduct2.
        for (int i = 1; i < 21; i++) {
            numberLabel[i].setBounds(-1000, 0, 0, 0);
        }
        textcorrectanswersLabel.setBounds(-1000, 0, 0, 0);
        correctanswersLabel.setBounds(-1000, 0, 0, 0);
    }// end of clearbasicscreen

    // ***********************************************************************
    public void clearplaychoices() {
        // playLabel and textplayLabel use indices 0-4, but choiceplayLabel only 1-4, which is why
        // index 0 is handled after the loop.
        for (int i = 1; i < 5; i++) {
            playLabel[i].setBounds(0, 0, 0, 0);
            textplayLabel[i].setBounds(0, 0, 0, 0);
            choiceplayLabel[i].setBounds(0, 0, 0, 0);
        }
        playLabel[0].setBounds(0, 0, 0, 0);
        textplayLabel[0].setBounds(0, 0, 0, 0);
    }// end of clearplaychoices

    // ***********************************************************************
    public void writeplaychoices() {
        // write choices for play
        findtheposition(200, 400, 300, 30);
        // Each setBounds here reads xpos, ypos, xwidth and yheight as the preceding
        // findtheposition call left them, so that call must come first. Moving or dropping a call
        // shifts the next component to the previous one's rectangle.
        playLabel[0].setBounds(xpos, ypos, xwidth, yheight);
        textplayLabel[0].setBounds(xpos, ypos, xwidth, yheight);
        for (int i = 1; i < 5; i++) {
            // Rows sit 40 apart under the header at 400, so i = 1..4 gives 440 to 560. The tick
            // label starts at 510, 10 past the end of the 300-wide text.
            findtheposition(200, 400 + i * 40, 300, 30);
            playLabel[i].setBounds(xpos, ypos, xwidth, yheight);
            textplayLabel[i].setBounds(xpos, ypos, xwidth, yheight);
            findtheposition(510, 400 + i * 40, 30, 30);
            choiceplayLabel[i].setBounds(xpos, ypos, xwidth, yheight);
        }    //end for i
    }//end of writeplaychoices

    // ***********************************************************************
    public void basicscreen() {
        findtheposition(20, 5, 65, 55);
        playb.setBounds(xpos, ypos, xwidth, yheight);
        findtheposition(20, 65, 65, 55);
        exitb.setBounds(xpos, ypos, xwidth, yheight);
        findtheposition(300, 0, 50, 50);
        speakingLabel.setBounds(xpos, ypos, xwidth, yheight);
        findtheposition(360, 10, 30, 30);
        circle1Label.setBounds(xpos, ypos, xwidth, yheight);
        findtheposition(400, 0, 50, 50);
        notspeakingLabel.setBounds(xpos, ypos, xwidth, yheight);
        findtheposition(460, 10, 30, 30);
        circle2Label.setBounds(xpos, ypos, xwidth, yheight);
        findtheposition(170, 5, 65, 55);
        homeb.setBounds(xpos, ypos, xwidth, yheight);
        // screenForPlay is called last, so it places its own components after the top buttons set
        // here.
        screenForPlay();
    }//end of basicscreen

    // ***********************************************************************
    public void screenForChoices() {
        // screen with the play choices on the left and the history buttons on the right
        clearHistoryDisplay(1);
        playb.setEnabled(true);
        teacher1b.setBounds(0, 0, 0, 0);
        teacher2b.setBounds(0, 0, 0, 0);
        write1b.setBounds(0, 0, 0, 0);
        write2b.setBounds(0, 0, 0, 0);
        homeb.setBounds(0, 0, 0, 0);
        instructions1b.setBounds(0, 0, 0, 0);
        instructions2b.setBounds(0, 0, 0, 0);
        instructions3b.setBounds(0, 0, 0, 0);
        instructions4b.setBounds(0, 0, 0, 0);
        textPanel.setBounds(-1000, 0, 200, 90);
        productPanel.setBounds(-1000, 0, 0, 0);
        num1OfProductLabel.setBounds(-1000, 0, 0, 0);
        num2OfProductLabel.setBounds(-1000, 0, 0, 0);
        bnum1OfProductLabel.setBounds(-1000, 0, 0, 0);
        num1OfProductLabel.setBounds(-1000, 0, 0, 0);
        bnum2OfProductLabel.setBounds(-1000, 0, 0, 0);
        textcorrectanswersLabel.setBounds(0, 0, 0, 0);
        correctanswersLabel.setBounds(0, 0, 0, 0);
        for (int i = 1; i < 21; i++) {
            numberLabel[i].setBounds(-1000, 0, 0, 0);
        }
        for (int i = 0; i < 11; i++) {
            foraddLabel[i].setBounds(-1000, 0, 0, 0);
            foraddnumberLabel[i].setBounds(-1000, 0, 0, 0);
            foraddplusLabel[i].setBounds(-1000, 0, 0, 0);
        }
        textmultiplicationLabel.setBounds(-1000, 0, 0, 0);
        multiplicationPanel.setBounds(-1000, 0, 0, 0);
        // Left and right halves each get screenW / 2. With an odd width such as 1367 that is 683
        // each, so the last pixel column stays uncovered.
        backgroundPanel.setBounds(0, 0, screenW / 2, screenH);
        backgroundPanel.setBackground(Color.gray);    // left panel
        historyPanel.setBackground(Color.lightGray);       // history panel
        historyPanel.setBounds(screenW / 2, 0, screenW / 2, screenH);

        findtheposition(320, 80, 60, 55);

        findtheposition(125, 120, 520, 40);
        choicePanel.setBounds(xpos, ypos, xwidth, yheight);   // first text in choices
        findtheposition(125, 160, 520, 40);
        choiceinfoPanel.setBounds(xpos, ypos, xwidth, yheight); // second text in choices

        // Font size scales with xpixel from a design size of 24; for example, xpixel = 1.5 gives
        // 36.
        int k = (int) (24 * xpixel);
        choiceLabel.setFont(new Font("Serif", Font.PLAIN, k));
        choiceLabel.setForeground(Color.blue);
        choiceLabel.setHorizontalAlignment(SwingConstants.CENTER);
        choiceLabel.setVerticalAlignment(SwingConstants.CENTER);
        choiceLabel.setText("MULTIPLICATION OF TWO NUMBERS");
        choiceinfoLabel.setFont(new Font("Serif", Font.PLAIN, k));
        choiceinfoLabel.setForeground(Color.blue);
        choiceinfoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        choiceinfoLabel.setVerticalAlignment(SwingConstants.CENTER);
        // The limit of 20 matches the twenty answer boxes numbered 1-20.
        choiceinfoLabel.setText("WITH RESULT UP TO 20");

        findtheposition(740, 20, 150, 30);
        historyb.setBounds(xpos, ypos, xwidth, yheight);   // history button (right)
        findtheposition(910, 20, 250, 30);
        newhistoryb.setBounds(xpos, ypos, xwidth, yheight); // new history button (right)
        clearHistoryDisplay(1);
        writeplaychoices();
    }

    // *********************************************************************
    public void clearScreenOfplay() {
        for (int i = 1; i < 21; i++) {
            buttonLabel[i].setBounds(-1000, 0, 0, 0);
            // Resetting the icon to nullIconY makes the next round start with plain boxes,
            // whatever the last round showed.
            buttonLabel[i].setIcon(nullIconY);
        }
        instructions1b.setBounds(0, 0, 0, 0);
        instructions2b.setBounds(0, 0, 0, 0);
        instructions3b.setBounds(0, 0, 0, 0);
        instructions4b.setBounds(0, 0, 0, 0);
        productPanel.setBounds(-1000, 0, 0, 0);
        num1OfProductLabel.setBounds(-1000, 0, 0, 0);
        num2OfProductLabel.setBounds(-1000, 0, 0, 0);
        equalOfProductLabel.setBounds(-1000, 0, 0, 0);
        answerOfProductLabel.setBounds(-1000, 0, 0, 0);
        bnum1OfProductLabel.setBounds(-1000, 0, 0, 0);
        bnum2OfProductLabel.setBounds(-1000, 0, 0, 0);
        btimesLabel.setBounds(-1000, 0, 0, 0);
        bequalOfProductLabel.setBounds(-1000, 0, 0, 0);
        floorPanelLabel.setBounds(-1000, 0, 0, 0);

        pinakasLabel.setBounds(-1000, 0, 0, 0);
        paintingLabel.setBounds(-1000, 0, 0, 0);
        flowers1Label.setBounds(-1000, 0, 0, 0);
        flowers2Label.setBounds(-1000, 0, 0, 0);
        table1Label.setBounds(-1000, 0, 0, 0);
        table2Label.setBounds(-1000, 0, 0, 0);
        textmultiplicationLabel.setBounds(-1000, 0, 0, 0);
        multiplicationPanel.setBounds(-1000, 0, 0, 0);
        playb.setEnabled(true);
        homeb.setEnabled(true);
        teacher1b.setEnabled(true);
        // teacher2b is re-enabled only when the two factors differ. When they are equal it keeps
        // whatever enabled state it already had.
        if (number1ofProduct != number2ofProduct) {
            teacher2b.setEnabled(true);
        }
    }// end of clearscreenofplay
    // ********************************************************************

    public void screenForPlay() {
        // screen with the room picture and the play buttons
        clearHistoryDisplay(1);
        backgroundPanel.setBounds(-3000, 0, 0, 0);
        historyPanel.setBounds(-3000, 0, 0, 0);
        choicePanel.setBounds(-3000, 0, 0, 0);
        historyb.setBounds(-400, 0, 0, 0);
        newhistoryb.setBounds(-400, 0, 0, 0);
        choiceinfoPanel.setBounds(-3000, 0, 0, 0);
        textPanel.setBounds(-1000, 0, 0, 0);
        backgroundPanel.setBounds(-1000, 0, 0, 0);
        historyPanel.setBounds(-1000, 0, 0, 0);
        // Wall takes the top 7/10 and the floor the rest, each truncated to an int. For example,
        // screenH = 768 gives a wall 537 high and a floor at y 537 that is 230 high, ending at
        // 767.
        wallPanelLabel.setBounds(0, 0, screenW, (int) (0.7 * screenH));
        // floor = lower 3/10 of the screen's height
        floorPanelLabel.setBounds(0, (int) (0.7 * screenH), screenW, (int) (0.3 * screenH));
        pinakasLabel.setBounds(xpinakas, ypinakas, pinakaswidth, pinakasheight);
        paintingLabel.setBounds(xpainting, ypainting, paintingwidth, paintingheight);
        flowers1Label.setBounds(xflowers1, yflowers1, flowers1width, flowers1height);
        flowers2Label.setBounds(xflowers2, yflowers2, flowers2width, flowers2height);
        table1Label.setBounds(xtable1, ytable1, tablewidth, tableheight);
        table2Label.setBounds(xtable2, ytable2, tablewidth, tableheight);
        findtheposition(20, 135, 65, 55);
        homeb.setBounds(xpos, ypos, xwidth, yheight);
        findtheposition(20, 200, 65, 55);
        teacher1b.setBounds(xpos, ypos, xwidth, yheight);
        findtheposition(95, 200, 65, 55);
        write1b.setBounds(xpos, ypos, xwidth, yheight);
        findtheposition(20, 265, 65, 55);
        teacher2b.setBounds(xpos, ypos, xwidth, yheight);
        findtheposition(95, 265, 65, 55);
        write2b.setBounds(xpos, ypos, xwidth, yheight);
        clearplaychoices();
        imagesrun();
    }//end of screenforplay

    // ***********************************************************************
    public void initialiseHistory(int mode) {

        // clear history screen
        for (int i = 1; i < 47; i++) {
            // The history display is hidden here whatever the mode, the same as
            // clearHistoryDisplay(1).
            numbersPanel[i].setBounds(-400, 0, 50, 50);
            numbersLabel[i].setBounds(-400, 0, 50, 50);
            numsuccessPanel[i].setBounds(-400, 0, 50, 50);
            numsuccessLabel[i].setBounds(-400, 0, 50, 50);
            successPanel[i].setBounds(-400, 0, 50, 50);
            triesPanel[i].setBounds(-400, 0, 50, 50);
        }//end for i
        explainLabel.setBounds(-1000, 0, 0, 0);
        explainPanel.setBounds(-1000, 0, 0, 0);
        explain2Label.setBounds(-1000, 0, 0, 0);
        explain2Panel.setBounds(-1000, 0, 0, 0);
        for (int i = 1; i < 6; i++) {
            productchoicePanel[i].setBounds(-1000, 0, 0, 0);
            productchoiceLabel[i].setBounds(-1000, 0, 0, 0);
        }//end for i

        // Counts reset only for slots 1-46; index 0 of both arrays is never touched.
        for (int i = 1; i < 47; i++) {
            successes[i] = 0;
            tries[i] = 0;
        }

        for (int i = 1; i < 47; i++) {
            numbersPanel[i].setBounds(-1000, 0, 0, 0);
            numbersLabel[i].setBounds(-1000, 0, 0, 0);
        }// end for i

        HistoryData data = new HistoryData();

        // open file
        data.openfile();

        // write empty records to the file
        for (int i = 1; i < 47; i++) {
            data.addRecord(0, 0);
        }// end for i

        // Only mode 1 closes the file; with any other mode it is not closed here.
        if (mode == 1) {
            data.closefile();
        }// end if mode=1
    }//end of initialisehistory
}// end class
