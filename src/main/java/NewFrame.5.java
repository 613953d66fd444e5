import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Formatter;
import java.util.Scanner;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.MouseInputAdapter;

class NewFrame extends JFrame implements ActionListener {

    // see class HistoryData
    public final HistoryData history = new HistoryData();

    // name of the History File
    String filenameSt;

    // scale factors and the position computed by findtheposition
    float xpixel, ypixel;
    int xpos, ypos, xwidth, yheight;

    // the product asked in the current question
    int theProduct;

    // for the History File
    int[] tries = new int[47];
    /**
     * The History File code reads and writes only indexes 1 to 46.
     */
    int[] successes = new int[47];

    // the two numbers of the current product
    int number1ofProduct, number2ofProduct;

    // which number was clicked
    int thegivenanswer;

    // when addition is to be written down: 0 for result, 1 - 10 for the rows
    int postowrite;

    // index of each product in the History File
    int[][] sirainfile = new int[11][11];

    // the product stored at each index of the History File
    int[] productofNumbers = new int[47];

    /**
     * A value of 2 makes every row of the 10 times plays expect number1ofProduct.
     */
    int themethod;
    /**
     * Set to 1 to 4 by the play choice circles. ending starts a reward only for 1 to 3.
     */
    int whichplay;

    // number of correct answers
    int correctanswers;

    // general play buttons
    JButton playb;
    JButton homeb;
    JButton teacher1b;
    JButton teacher2b;
    JButton write1b;
    JButton write2b;
    JButton instructions1b;
    JButton instructions2b;
    JButton instructions3b;
    JButton instructions4b;

    // for select the desired play
    ImageIcon circleWIcon;
    ImageIcon circledotIcon;

    // for different areas of the screen
    ImageIcon nullIconforaddG;
    ImageIcon nullIconforaddW;
    ImageIcon nullIconforaddR;
    ImageIcon nullIconG;
    ImageIcon nullIconW;
    ImageIcon nullIconR;

    JLabel correctanswersLabel;
    JLabel textcorrectanswersLabel;

    // for select the desired play
    JLabel[] choiceplayLabel;

    JLabel[] buttonLabel;

    // the numbers that can be clicked as an answer
    JLabel[] numberLabel;

    // 10 times - plays
    JLabel[] foraddLabel;
    JLabel[] foraddnumberLabel;

    JLabel explainLabel;
    JPanel explainPanel;
    JLabel[] productnumberLabel;

    // History display
    JLabel[] numbersLabel;
    JLabel[] numsuccessLabel;

    // sound on / off
    JLabel circle1Label;
    JLabel circle2Label;

    JLabel answerOfProductLabel;
    JLabel explain2Label;
    JLabel[] productchoiceLabel;
    JPanel[] numbersPanel;
    JPanel[] successPanel;
    JPanel[] triesPanel;
    JPanel[] numsuccessPanel;
    JPanel explain2Panel;
    JPanel[] productchoicePanel;

    // general
    boolean hasmoved;
    boolean hastakenhelp;
    boolean towrite;
    boolean wait;
    /**
     * Index 0 stands for the result slot and 1 to 10 for the rows, as with postowrite.
     */
    boolean[] iswrong = new boolean[11];
    boolean[] iswritten = new boolean[11];
    boolean withsound;

    // input stream of the History File
    Scanner input;

    /* NESTED CLASS
     * ------------
     * class HistoryData
     *
     */
    class HistoryData {

        /* private java.util.Formatter output;
         *
         * The subroutines addRecord and closefile require an open
         * text file to have been defined and used.
         *
         */
        private Formatter output; // output stream to file

        /* SUMMARY OF METHOD
         * ----------------
         * public int openfile()
         *
         * This method is used to write into the text file filenameSt.
         *
         * Parameters: none.

         * Return value: code for completion of the subroutine: 0, or 1 if
         * an error has occurred.
         *

         */
        public int openfile() {
            try {
                File dataFile = DataPaths.getDataFile("Files/" + filenameSt);

                output = new Formatter(dataFile);

                return 0;
            } catch (Exception e) // catch problems opening the file
            {
                output = null;

                return 1;
            }
        }

        /* SUMMARY OF METHOD
         * ----------------
         * public void closefile()
         *
         * Closes the output file.
         *
         * Parameters: none.

         * Return value: none.
         *

         */
        public void closefile() {
            // Setting output to null makes a second call do nothing and makes later addRecord
            // calls return early.
            if (output != null) {
                output.close();
                output = null;
            }
        }

        /* SUMMARY OF METHOD
         * ----------------
         * public int openfileRead()
         *
         * This method is used to define the input file filenameSt.
         *
         * Parameters: none.

         * Return value: code for completion of the subroutine: 0, or 1 if
         * an error has occurred.
         *

         */
        public int openfileRead() {
            try {
                File dataFile = DataPaths.getDataFile("Files/" + filenameSt);

                // Only FileNotFoundException is caught here. In that case input is left null, and
                // readRecords treats that like a file with no records.
                input = new Scanner(dataFile, "UTF-8");

                return 0;
            } catch (FileNotFoundException fileIN) // catch problems opening the file
            {
                input = null;

                return 1;
            }
        }

        /* SUMMARY OF METHOD
         * ----------------
         * public void closefileRead()
         *
         * Closes the input file.
         *
         * Parameters: none.

         * Return value: none.
         *

         */
        public void closefileRead() {
            // Setting input to null makes a second call do nothing.
            if (input != null) {
                input.close();
                input = null;
            }
        }

        /* SUMMARY OF METHOD
         * ----------------
         * public void readhistoryfile()
         *
         * Reads the tries and successes from the History File filenameSt;
         * if it cannot be opened, the history is initialised.
         *
         * Parameters: none.

         * Return value: none.
         *

         */
        public void readhistoryfile() {

            // This separate HistoryData instance still reads into the frame's own input, tries and
            // successes, since those fields belong to NewFrame. Only slots present in the file are
            // overwritten, so a caller that needs a clean table zeroes the arrays first.
            HistoryData historyfile = new HistoryData();

            if (historyfile.openfileRead() == 0) {
                historyfile.readRecords();
                historyfile.closefileRead();
            } else {
                // If the file cannot be opened, the history is initialised instead of read.
                initialiseHistory(1);
            }
        }

        /* SUMMARY OF METHOD
         * ----------------
         * public void writehistoryfile(int numberHistory)
         *
         * Writes the tries and successes of records 1 to numberHistory - 1
         * into the History File.
         *
         * Parameters: the number of records plus one.

         * Return value: none.
         *

         */
        public void writehistoryfile(int numberHistory) {

            // new Formatter(File) empties an existing file before writing. If it cannot be opened,
            // output stays null, every addRecord returns at once and closefile does nothing, so
            // nothing is saved and no message appears.
            openfile();

            // Only indexes 1 to numberHistory - 1 are written, one line each, in the order
            // readRecords will assign them back. Dealwritehistoryfile passes 47, which gives 46
            // lines.
            for (int i = 1; i < numberHistory; i++) {
                addRecord(tries[i], successes[i]);
            }

            closefile();
        }

        /* SUMMARY OF METHOD
         * ----------------
         * public void readRecords()
         *
         * Reads the lines "tries,successes" of the input file into
         * the arrays tries and successes.
         *
         * Parameters: none.

         * Return value: none.
         *

         */
        public void readRecords() {

            int i = 0;

            // A null input, left by a failed openfileRead, is handled the same way as a file with
            // no records.
            if (input == null) {
                initialiseHistory(1);

                return;
            }

            while (input.hasNextLine()) {

                String aLine = input.nextLine();
                if (aLine.length() == 0) {
                    continue;  // check length
                }
                // The index advances before the comma check, so a non-blank line without a comma
                // still takes its record position and leaves that slot as it was, while blank
                // lines take none. The first record goes to index 1.
                i++;
                int index = aLine.indexOf(',');
                if (index < 0) {
                    continue; // check if record
                }
                // Spaces around each number are allowed because of trim. A part that is not a
                // whole number makes Integer.parseInt throw NumberFormatException, which nothing
                // in this class catches.
                tries[i] = (Integer.parseInt((aLine.substring(0, index)).trim()));
                successes[i] = (Integer.parseInt((aLine.substring(index + 1)).trim()));
            }

            // no record was read
            if (i == 0) {
                // initialise the file
                initialiseHistory(1);
            }

        } // end of method readRecords

        /* SUMMARY OF METHOD
         * ----------------
         * public void addRecord(int tries, int successes)
         *
         * Writes a line "tries,successes" into the output file.
         * If an error occurs, a message appears in a window.
         *
         * Parameters:
         * 	tries	the number of tries
         *      successes	the number of successes
         *
         * Return value: none.
         */
        public void addRecord(int tries, int successes) {

            try {
                if (output == null) {
                    return;
                }

                // A line with a single comma is the layout readRecords splits on. %n ends it with
                // the platform line separator, which Scanner.nextLine accepts.
                output.format("%d,%d%n",
                        tries, successes);
            } // end try
            catch (Exception fileException) {
                JOptionPane.showMessageDialog(null,
                        "ERROR in addRecord:\n" + fileException.toString());
            }
        } // end of method addRecord

    } // end of local class HistoryData

    /* NESTED CLASS
     * ------------
     * class HistoryRecord
     *
     */
    class HistoryRecord {

        /* private int tries, successes;
         *
         * These fields can only be set or read through the defined
         * set and get methods.
         *
         */
        private int tries;
        private int successes;

        /* SUMMARY OF METHOD
         * ----------------
         * public HistoryRecord()
         *
         * Creates a record with no tries and no successes.
         *
         * Parameters: none.

         * Return value: none.
         *

         */
        public HistoryRecord() {
            this(0, 0);
        }

        /* SUMMARY OF METHOD
         * ----------------
         * public HistoryRecord(int Tries, int Successes)
         *
         * Parameters: the number of tries and of successes.

         * Return value: none.
         *

         */
        public HistoryRecord(int Tries, int Successes) {
            setTries(Tries);
            setSuccesses(Successes);
        }

        /* SUMMARY OF METHOD
         * ----------------
         * public void setTries(int Tries)
         *
         * Parameters: the number of tries.

         * Return value: none.
         *

         */
        public void setTries(int Tries) {
            tries = Tries;
        }

        /* SUMMARY OF METHOD
         * ----------------
         * public int getTries()
         *
         * Parameters: none.

         * Return value: the number of tries.
         *

         */
        public int getTries() {
            return tries;
        }

        /* SUMMARY OF METHOD
         * ----------------
         * public void setSuccesses(int Successes)
         *
         * Parameters: the number of successes.

         * Return value: none.
         *

         */
        public void setSuccesses(int Successes) {
            successes = Successes;
        }

        /* SUMMARY OF METHOD
         * ----------------
         * public int getSuccesses()
         *
         * Parameters: none.

         * Return value: the number of successes.
         *

         */
        public int getSuccesses() {
            return successes;
        }

    } // end of local class HistoryRecord

    /* NESTED CLASS
     * ------------
     * class theMouseListener extends MouseInputAdapter
     */
    class theMouseListener extends MouseInputAdapter {

        public theMouseListener() {
        }

        /* SUMMARY OF METHOD
         * ----------------
         * public void mouseClicked(MouseEvent)
         *
         * This method overrides the MouseInputAdapter method of the same signature.
         *
         * Parameters: MouseEvent
         *
         * Return value: none.
         *
         * This method enables subsequent action to be defined when the
         * mouse is clicked.
         *
         */
        public void mouseClicked(MouseEvent event) {

            // choice of the play
            for (int i = 1; i < 5; i++) {
                // Indexes 1 to 4 are the play choices. The chosen one gets the dot and the others
                // the empty circle, so exactly one shows as chosen.
                if (event.getSource() == choiceplayLabel[i]) {
                    whichplay = i;
                    choiceplayLabel[i].setIcon(circledotIcon);
                    for (int j = 1; j < 5; j++) {
                        if (i != j) {
                            choiceplayLabel[j].setIcon(circleWIcon);
                        }
                    }
                }
            }

            // choice of the History page
            for (int i = 1; i < 6; i++) {
                // Pages 1 to 5 match the numb values handled by displayHistory.
                if (event.getSource() == productchoiceLabel[i]) {
                    displayHistory(i);
                }
            }

            // for 10 times - plays
            for (int i = 1; i < 11; i++) {
                if (towrite) {
                    // a row is chosen to be written again
                    if (event.getSource() == foraddLabel[i]
                            || event.getSource() == foraddnumberLabel[i]) {

                        // Clearing the chosen row and pointing postowrite at it sends the next
                        // number click into that row.
                        foraddLabel[i].setIcon(nullIconforaddG);
                        foraddnumberLabel[i].setText("");

                        // 0 for result, 1 - 10 other
                        postowrite = i;

                        buttonsenabled();

                        iswritten[i] = false;

                        // rows 1 - 10 that are neither wrong nor written
                        for (int i3 = 1; i3 < 11; i3++) {
                            // Open rows other than the chosen one are shown white. Rows already
                            // marked wrong or already written keep their look.
                            if (i3 != i & !iswrong[i3] & !iswritten[i3]) {
                                foraddLabel[i3].setIcon(nullIconforaddW);
                            }
                        }

                        // The result slot turns white as well, unless it holds a wrong answer.
                        if (!iswrong[0]) {
                            answerOfProductLabel.setIcon(nullIconW);
                        }

                    }
                }

            }

            // for result
            if (towrite) {
                if (event.getSource() == answerOfProductLabel
                        | event.getSource() == productnumberLabel[3]) {

                    // A postowrite of 0 sends the next number click to the product answer rather
                    // than to a row.
                    postowrite = 0;

                    // erase
                    answerOfProductLabel.setIcon(nullIconG);
                    productnumberLabel[3].setText("");

                    // not wrong and not already written
                    iswrong[0] = false;
                    iswritten[0] = false;

                    buttonsenabled();

                    // rows 1 - 10 that are neither wrong nor written
                    for (int i1 = 1; i1 < 11; i1++) {
                        if (!iswrong[i1] & !iswritten[i1]) {
                            foraddLabel[i1].setIcon(nullIconforaddW);
                        }
                    }

                }
            }

            // only while not waiting for the previous answer to finish
            if (!wait) {

                // answer "1",..., "20"
                for (int i = 1; i < 21; i++) {

                    // A postowrite of 12 makes every number click ignored.
                    if (postowrite != 12) {
                        if (event.getSource() == numberLabel[i]) {

                            // answer of the product
                            if (postowrite == 0) {

                                // wait is set before either thread starts, so further answer
                                // clicks are ignored until ending or wronganswer clears it.
                                wait = true;

                                thegivenanswer = i;

                                // the right answer was chosen
                                if (i == theProduct) {

                                    playb.setEnabled(false);
                                    homeb.setEnabled(false);

                                    buttonLabel[i].setIcon(nullIconG);

                                    String sitp = Integer.toString(i);
                                    productnumberLabel[3].setText(sitp);

                                    // the fact that it is correct known
                                    answerOfProductLabel.setIcon(nullIconG);

                                    // The announcement and the clearing of the play run on their
                                    // own thread, so this handler returns at once. The counter and
                                    // history updates below happen on this thread.
                                    ending aen = new ending();

                                    // create thread to handle the ending
                                    Thread aNewEnding = new Thread(aen);

                                    aNewEnding.start();

                                    // if have not taken help, add one to number of correct answers, and successes
                                    if (!hastakenhelp) {
                                        correctanswers++;

                                        // The width and height arguments work out to 160 and 30
                                        // before findtheposition applies the scale factors.
                                        findtheposition(1120, -5, 1600 / 10, 600 / 20);
                                        correctanswersLabel.setBounds(xpos, ypos, xwidth, yheight);

                                        findtheposition(1120, -3, 1600 / 10, 600 / 20);
                                        textcorrectanswersLabel.setText("SUCCESSES: " + Integer.toString(correctanswers));
                                        textcorrectanswersLabel.setBounds(xpos, ypos, xwidth, yheight);

                                        // sirainfile maps the two numbers of the product to its
                                        // record index, so the same pair always updates the same
                                        // History File line. A correct answer given after help
                                        // records neither a try nor a success.
                                        Dealwritehistoryfile(1, sirainfile[number1ofProduct][number2ofProduct]);
                                    }

                                } // end if

                                // if wrong number was chosen
                                if (i != theProduct) {

                                    // show i as the wrong answer
                                    String sitp = Integer.toString(i);

                                    productnumberLabel[3].setText(sitp);

                                    // the fact that it is wrong known
                                    answerOfProductLabel.setIcon(nullIconR);

                                    iswrong[0] = true;

                                    // A wrong answer always adds a try with no success, whether or
                                    // not help was taken.
                                    Dealwritehistoryfile(2, sirainfile[number1ofProduct][number2ofProduct]);

                                    // wrong answer
                                    wronganswer wa = new wronganswer();

                                    // create thread to handle the wrong answer
                                    Thread aNewWronganswer = new Thread(wa);

                                    aNewWronganswer.start();

                                } // end if
                            } else {
                                // for 10 times - plays

                                int number2tmp;
                                int numberstart1tmp;

                                numberstart1tmp = number1ofProduct;

                                // finds the right answer
                                number2tmp = number2ofProduct;

                                // In method 2 every row expects number1ofProduct, and otherwise
                                // every row expects number2ofProduct. For 3 and 4, the rows expect
                                // 3 in method 2 and 4 in any other method.
                                if (themethod == 2) {
                                    number2tmp = numberstart1tmp;
                                }

                                // A row can be answered again, and the new click replaces both its
                                // number and its green or red mark.
                                foraddnumberLabel[postowrite].setText(Integer.toString(i));

                                // already entered
                                iswritten[postowrite] = true;

                                // the right value is chosen
                                if (i == number2tmp) {

                                    iswrong[postowrite] = false;

                                    foraddLabel[postowrite].setIcon(nullIconforaddG);
                                } // end if

                                // the wrong value is chosen
                                else {

                                    foraddLabel[postowrite].setIcon(nullIconforaddR);

                                    iswrong[postowrite] = true;

                                } // end else

                            } // end else

                        } // end if numberLabel
                    } // end if postowrite != 12

                } // end for loop

            } // end if !wait

            // sound on
            if (event.getSource() == circle1Label) {
                // Exactly one of the two sound circles shows the dot.
                circle1Label.setIcon(circledotIcon);
                circle2Label.setIcon(circleWIcon);
                withsound = true;
            }

            // sound off
            if (event.getSource() == circle2Label) {
                circle1Label.setIcon(circleWIcon);
                circle2Label.setIcon(circledotIcon);
                withsound = false;
            }

        }

        /* SUMMARY OF METHOD
         * ----------------
         * public void mouseDragged  ( MouseEvent)
         *
         * This method overrides the MouseInputAdapter method of the same signature.
         * No action is required on this event.
         *
         */
        public void mouseDragged(MouseEvent event) {
        }

        /* SUMMARY OF METHOD
         * ----------------
         * public void mousePressed ( MouseEvent)
         *
         * This method overrides the MouseInputAdapter method of the same signature.
         * No action is required on this event.
         *
         */
        public void mousePressed(MouseEvent event) {
        }

        /* SUMMARY OF METHOD
         * ----------------
         * public void mouseReleased( MouseEvent)
         *
         * No action is required on this event.
         */
        public void mouseReleased(MouseEvent event) {
        }

        /* SUMMARY OF METHOD
         * ----------------
         * public void mouseEntered( MouseEvent)
         *
         * No action is required on this event.
         *
         */
        public void mouseEntered(MouseEvent event) {

        }

        /* SUMMARY OF METHOD
         * ----------------
         * public void mouseExited( MouseEvent)
         *
         * No action is required on this event.
         *
         */
        public void mouseExited(MouseEvent event) {
        }

    } // end of internal class theMouseListener

    /* NESTED CLASS
     * ------------
     * class wronganswer implements Runnable
     *
     * Plays the "again" sound and blocks the buttons for two seconds.
     *
     */
    class wronganswer implements Runnable {

        public void run() {

            // try block allows interruptions
            try {

                buttonsnotenabled();

                Sound.play("Files/Sounds/again.wav");

                // wait for 2 seconds
                Thread.sleep(2000);

                buttonsenabled();

            } catch (Exception e) {

            }

            // The catch is empty, so wait is cleared here even when the sleep is interrupted.
            wait = false;

        } // end run
    } // end class

    /* SUMMARY OF METHOD
     * ----------------
     * public void Dealwritehistoryfile(int outcome, int sitp)
     *
     * Adds one try, and one success if the answer was correct, to record
     * sitp of the History File.
     *
     * Parameters: the outcome 1 (correct answer) or 2 (wrong answer),
     *             and the index of the record.

     * Return value: none.
     *

     */
    public void Dealwritehistoryfile(int outcome, int sitp) {

        // read the file
        history.readhistoryfile();

        // add one to tries
        tries[sitp]++;

        // if correct answer
        if (outcome == 1) {
            // The counts come from the file just read, not from memory, and then all 46 records
            // are rewritten. For example, record "3,2" becomes "4,3" after a correct answer and
            // "4,2" after a wrong one.
            successes[sitp]++;
        }

        // write history file
        history.writehistoryfile(47);

    }

    /* SUMMARY OF METHOD
     * ----------------
     * public void displaysumchoices()
     *
     * Displays the choice of History pages.
     *
     * Parameters: none.

     * Return value: none.
     *

     */
    public void displaysumchoices() {
        // title
        findtheposition(690, 80, 280, 30);
        explain2Panel.setBounds(xpos, ypos, xwidth, yheight);
        explain2Label.setBounds(xpos, ypos, xwidth, yheight);

        // choices to the right of the title
        xpos += (int) (300 * xpixel);
        // The choices start 300 scaled units to the right of the title, each 60 wide and 70 apart,
        // leaving a gap of 10. With xpixel 1 they sit at +300, +370, +440, +510 and +580.
        xwidth = (int) (60 * xpixel);
        yheight = (int) (30 * ypixel);

        for (int i = 1; i < 6; i++) {
            productchoicePanel[i].setBounds(xpos, ypos, xwidth, yheight);
            productchoiceLabel[i].setBounds(xpos, ypos, xwidth, yheight);

            xpos += (int) (70 * xpixel);
        }

        // get rid of results and successes tries
        clearsumresults();

    } // end displaysumchoices

    /* SUMMARY OF METHOD
     * ----------------
     * public void clearsumresults()
     *
     * Removes existing results.
     *
     * Parameters: none.

     * Return value: none.
     *

     */
    public void clearsumresults() {

        for (int i = 1; i < 47; i++) {
            // number
            numbersPanel[i].setBounds(-1000, 0, 0, 0);
            numbersLabel[i].setBounds(-1000, 0, 0, 0);
        }

        // move all results off the screen
        for (int i = 1; i < 47; i++) {
            // A negative x hides components without removing them. This loop sets the final bounds
            // and overrides the loop above.
            numbersPanel[i].setBounds(-400, 0, 50, 50);
            numbersLabel[i].setBounds(-400, 0, 50, 50);

            numsuccessPanel[i].setBounds(-400, 0, 50, 50);
            numsuccessLabel[i].setBounds(-400, 0, 50, 50);

            successPanel[i].setBounds(-400, 0, 50, 50);
            triesPanel[i].setBounds(-400, 0, 50, 50);
        }

    }

    /* SUMMARY OF METHOD
     * ----------------
     * public void displayHistory(int numb)
     *
     * Displays the results from History.
     *
     * Parameters: the number of the History page chosen.
     *
     * Return value: none.
     *

     */
    public void displayHistory(int numb) {

        // reset the arrays tries and successes
        for (int j = 1; j < 47; j++) {
            // Zeroing first makes records missing from the file show as 0 / 0 instead of values
            // left from an earlier read.
            tries[j] = 0;
            successes[j] = 0;
        }

        // reads table from history file into tries and successes
        history.readhistoryfile();

        int rectemp, choicetempx, offset, offsetx;

        String temp;

        // clearsumresults moves every record off screen, so only the chosen page's rows end up
        // visible.
        clearsumresults();

        // headings
        findtheposition(790, 130, 150, 30);
        explainPanel.setBounds(xpos, ypos, xwidth, yheight);
        explainLabel.setBounds(xpos, ypos, xwidth, yheight);

        // vertical distance between rows
        rectemp = (int) (42 * ypixel);

        offsetx = (int) (28 * xpixel);

        // number of rows shown
        offset = 0;

        boolean track = false;

        // the products belonging to each page
        for (int j = 1; j < 47; j++) {
            track = false;

            // Pages group records by product: 1–5, 6–8, 9/10/12, 14–16 and 18/20. A record whose
            // product is in none of these sets appears on no page.
            if (numb == 1) {
                if (productofNumbers[j] == 1 | productofNumbers[j] == 2
                        | productofNumbers[j] == 3
                        | productofNumbers[j] == 4
                        | productofNumbers[j] == 5) {
                    track = true;
                    offset++;
                }
            }

            if (numb == 2) {
                if (productofNumbers[j] == 6
                        | productofNumbers[j] == 7
                        | productofNumbers[j] == 8) {
                    track = true;
                    offset++;
                }
            }

            if (numb == 3) {
                if (productofNumbers[j] == 9
                        | productofNumbers[j] == 10
                        | productofNumbers[j] == 12) {
                    track = true;
                    offset++;
                }
            }

            if (numb == 4) {
                if (productofNumbers[j] == 14
                        | productofNumbers[j] == 15
                        | productofNumbers[j] == 16) {
                    track = true;
                    offset++;
                }
            }

            if (numb == 5) {
                if (productofNumbers[j] == 18
                        | productofNumbers[j] == 20) {
                    track = true;
                    offset++;
                }
            }

            if (track) {
                // the product
                choicetempx = 690;

                findtheposition(choicetempx, 180, 80, 35);

                // offset counts the matching records so far, so the shown rows are packed one
                // under another in record order. The third match sits 2 × rectemp below the first.
                numbersPanel[j].setBounds(xpos, ypos + (offset - 1) * rectemp, xwidth, yheight);
                numbersLabel[j].setBounds(xpos, ypos + (offset - 1) * rectemp, xwidth, yheight);

                // number of successes and tries
                choicetempx = 790;
                findtheposition(choicetempx, 180, 150, 35);

                numsuccessPanel[j].setBounds(xpos, ypos + (offset - 1) * rectemp, xwidth, yheight);

                temp = Integer.toString(successes[j]);

                String temp1 = Integer.toString(tries[j]);

                // "successes / tries"
                String temp2 = temp + " / " + temp1 + " ";

                numsuccessLabel[j].setText(temp2);
                numsuccessLabel[j].setBounds(xpos, ypos + (offset - 1) * rectemp, xwidth, yheight);

                // success strip
                choicetempx = 960;

                findtheposition(choicetempx, 180, 350, 35);
                triesPanel[j].setBounds(xpos, ypos + (offset - 1) * rectemp, xwidth, yheight);

                // The success bar is hidden first, so a record with no tries shows only the yellow
                // strip. The tries > 0 guard below also keeps the division from dividing by zero.
                successPanel[j].setBounds(-1000, 0, 0, 0);

                triesPanel[j].setBackground(Color.yellow);

                // if have answers then are results
                if (tries[j] > 0) {

                    // success as a fraction of tries
                    // if have more tries than successes, then red

                    float tempsuc = successes[j];
                    float temptrs = tries[j];

                    // Red marks any record with at least one failed try. When every try succeeded,
                    // the background stays yellow.
                    if (temptrs > tempsuc) {
                        triesPanel[j].setBackground(Color.red);
                    }

                    // The strip narrows to the success fraction of its full width. For example, 3
                    // successes in 4 tries on a 350-pixel strip gives (int)(350 × 0.75) = 262.
                    // Float division keeps the fraction from truncating to 0. findtheposition
                    // resets xwidth for each record, so this affects only the current one.
                    xwidth = (int) (xwidth * (tempsuc / temptrs));

                    successPanel[j].setBounds(xpos, ypos + (offset - 1) * rectemp, xwidth, yheight);

                }

            } // end if
        } // end for
    }

    /* SUMMARY OF METHOD
     * ----------------
     * public void readhistory()
     *
     * Reads the History File into tries and successes.
     *
     * Parameters: none.

     * Return value: none.
     *

     */
    public void readhistory() {
        // read history file
        history.readhistoryfile();

    } // end of readhistory

    /* NESTED CLASS
     * ------------
     * class ending implements Runnable
     *
     * Announces a correct answer, clears the play and, after more than four
     * correct answers in plays 1 to 3, starts the reward animation.
     *
     */
    class ending implements Runnable {

        /**
         * This runs off the event thread, and its two pauses add up to 2.5 seconds.
         */
        public void run() {

            try {

                // block the buttons while the answer is announced
                teacher1b.setEnabled(false);
                teacher2b.setEnabled(false);
                write1b.setEnabled(false);
                write2b.setEnabled(false);
                instructions1b.setEnabled(false);
                instructions2b.setEnabled(false);
                instructions3b.setEnabled(false);
                instructions4b.setEnabled(false);

                buttonsnotenabled();

                // speak out the product
                Sound.play("Files/Sounds/N" + Integer.toString(theProduct) + ".wav");

                // The spoken file is named after the product, so for example 12 plays
                // Files/Sounds/N12.wav. One second passes before the praise sound.
                Thread.sleep(1000);

                // bravo is played only when no help was taken, and correct is played otherwise.
                if (!hastakenhelp) {
                    Sound.play("Files/Sounds/bravo.wav");
                } else {
                    Sound.play("Files/Sounds/correct.wav");
                }

                Thread.sleep(1500);

                playb.setEnabled(true);
                homeb.setEnabled(true);

                hasmoved = false;

                clearScreenOfplay1();

                // wait is cleared before the reward check, so answers are accepted again as soon
                // as the play is cleared.
                wait = false;

                // The reward starts at the fifth correct answer given without help (more than 4),
                // and only in plays 1 to 3. The counter is reset only when a reward starts, so in
                // play 4 it keeps growing.
                if (correctanswers > 4 & whichplay < 4) {

                    clearScreenOfplay();
                    clearbasicscreen();

                    if (whichplay == 1) {
                        rockettomoon rocket = new rockettomoon();
                        new Thread(rocket).start();
                    }

                    if (whichplay == 2 || whichplay == 3) {
                        footballA1 football = new footballA1();
                        new Thread(football).start();
                    }

                    correctanswers = 0;
                }

            } catch (Exception e) {

            }

            // This is repeated after the catch so that play and home are enabled again even when
            // an exception ends the try early.
            playb.setEnabled(true);
            homeb.setEnabled(true);

        } // end run
    } // end class

} // end of class NewFrame
