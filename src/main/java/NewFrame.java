/*
 * Runs a Swing window that drills multiplications whose result is at most 20, scaled from 1366x768
 * design coordinates to the screen by adjustscreen, findtheposition and findIconsizes. The
 * constructor maps each of the 46 ordered factor pairs to a History File index, builds every
 * component once and opens the choice screen; the main screens are then switched by moving these
 * components on or off the null-layout frame. thenumbersToProduct draws each question with weights
 * taken from the per-user History File, which HistoryData reads and rewrites, and theMouseListener
 * judges clicks on the 1 to 20 answer labels. Runnable inner classes, each started on its own
 * thread, pace the spoken read-out, the help animations and the rewards; they share the frame's
 * fields and use the wait flag to hold off answer clicks while they run. After five unhelped
 * correct answers with a game chosen, a rocket or penalty game runs and then returns to a new
 * question.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Formatter;
import java.util.Random;
import java.util.Scanner;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.MouseInputAdapter;

/**
 * Every field below is shared by the frame's methods and by the Runnable inner classes started on
 * their own threads; wait, postowrite, themethod and hasmoved carry state from a click to the
 * thread it starts and on to the next click.
 */
@SuppressWarnings({ "unused", "serial" })
class NewFrame extends JFrame implements ActionListener {

    // class implements the multiplication application

	public static final String APP_ID = "Epollaplasiazo2";

	// see class HistoryData
	public final HistoryData history = new HistoryData();

	/* values handed back to the loader on exit */
	private final int level;
	// case1, page, choice and fromwhereLoader, like level and userId, are read once from system
	// properties in the constructor and are only passed on to AppLauncher.returnToEnLoaderAndExit
	// when the window is closed or exitb is pressed.
	private final int case1;
	private final int page;
	private final int choice;
	private final int fromwhereLoader;
	// userId also names the History File: with the property usr=7 the name becomes
	// EData2/history7.txt, which HistoryData prefixes with Files/ before asking DataPaths for the
	// file.
	private final int userId;

	// name of the History File
	String filenameSt;

	private Formatter output;

	int counter;
	// parameters determined by the size of the monitor used
	//to adjust to the screen
	// scale factors and the position computed by findtheposition
	float xpixel;
	// МАСШТАБ ПО Y
	float ypixel;
	int fontSize;
	//dimensions and positions of icons
	// Frame size, pixel scale and the icon size computed by findIconsizes().
	int xpos;
	int ypos;
	int xwidth;
	int yheight;
	int xIconWidth;
	int yIconHeight;
	// The scene pictures' bounds are fixed design coordinates multiplied by xpixel and ypixel in
	// the constructor, so they can only be computed after adjustscreen has run.
	int xpinakas;
	int ypinakas;
	int pinakaswidth;
	int pinakasheight;
	int xpainting;
	int ypainting;
	int paintingwidth;
	int paintingheight;
	int xtable1;
	int ytable1;
	int tablewidth;
	int tableheight;
	int xtable2;
	int ytable2;
	int xflowers1;
	int yflowers1;
	int flowers1width;
	int flowers1height;
	int xflowers2;
	int yflowers2;
	int flowers2width;
	int flowers2height;

	// the product asked in the current question
	int theProduct;
	//the general situation
	int previousnum1;
	// previousnum1 and previousnum2 hold the factors of the last question; thenumbersToProduct
	// looks up their History File index and draws again until a different index comes up. Both
	// start at 0, which lets the first draw through.
	int previousnum2;

	// Frame width and height in pixels as set by adjustscreen; the frame, the background halves,
	// the wall and floor and the game backgrounds are all sized from these two values.
	int screenW;
	int screenH;
	//between xpixel and ypixel
	float ratio;
	// Read and write files
	public void readHistoryFile() {
		// Delegates to the shared HistoryData, which fills tries and successes from the file, or
		// resets the file and the arrays to zeros when it cannot be read.
		history.readhistoryfile();
	}

	// Writes records 1 to i - 1 from tries and successes and replaces the whole file;
	// Dealwritehistoryfile passes 47 so that all 46 records are written.
	public void writeHistoryFile(int i) {
		history.writehistoryfile(i);
	}

	/**
	 * The 47-slot arrays here and below should keep one length, so a single index reaches the same
	 * entry in each of them.
	 */
	// history
	// for the History File
	// Inside footballA1 the name tries refers to the inner int counter, not this array.
	int[] tries = new int[47]; // find the total number of tries from the beginning, for each different
	// multiplication
	int[] successes = new int[47]; // find the total number of successes the first time, for each different
	// multiplication

	// the two numbers of the current product
	// for product (multiplication)
	int number1ofProduct;
	// number1ofProduct and number2ofProduct are set together by thenumbersToProduct from
	// num1ofMult and num2ofMult, so their product never exceeds 20; the help threads, placecircles
	// and mouseClicked all read them.
	int number2ofProduct;
	// which number was clicked
	int thegivenanswer;
	// Set by actionPerformed to 1 to 4 for the instruction button pressed, just before a
	// giveinstructions thread starts; that thread reads it to pick the clip or animation.
	int theinstruction;
	// when addition is to be written down: 0 for result, 1 - 10 for the rows
	int postowrite;
	//initialize a matrix with all products till 20
	// index of each product in the History File
	int[][] sirainfile = new int[11][11];
	// num1ofMult, num2ofMult and productofNumbers are filled in the constructor so that index n
	// from 1 to 46 gives the first factor, second factor and product of History File record n;
	// slot 0 stays 0.
	int[] num1ofMult = new int[47];
	int[] num2ofMult = new int[47];
	// the product stored at each index of the History File
	int[] productofNumbers = new int[47];
	// Success ratio per record as computed in thenumbersToProduct, with the value 2 used as the
	// mark for a record that has no tries yet.
	float probabilitycorrect[] = new float[47];
	// Lottery table built by thenumbersToProduct: slots from 1 upward each hold a record index,
	// repeated once per unit of weight. A tried record takes at most 21 slots and an untried one
	// 15, so 46 records use at most 966 of the 1000 slots.
	int[] siratochoice = new int[1000];

	// Positions of the product line on the board: first factor, times sign, second factor, equal
	// sign and answer sit at 470, 550, 605, 685 and 740 design pixels across, scaled by xpixel in
	// the constructor.
	int xnum1Label;
	int xnum2Label;
	int xanswerLabel;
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


	int thecase; // to find the appropriate explain
	// themethod is reset to 0 by imagesrun, set to 1 by givehelp1 and writehelp1 and to 2 by
	// teacher2b or write2b; in mouseClicked a value of 2 makes each written addition box expect
	// number1ofProduct instead of number2ofProduct.
	int themethod; // to find the right method for the next result
	/**
	 * Set to 1 to 4 by the play choice circles. ending starts a reward only for 1 to 3.
	 */
	// Selected minigame.
	// КАКАЯ ИГРА ЗАПУЩЕНА
	int whichplay;
	// number of correct answers
	int correctanswers;
	int Level;
	// fromwhere is 1 while the choice screen is shown and 2 after playb opens the play screen;
	// windowClosing returns to the loader for both of these values and ignores the close request
	// for any other.
	int fromwhere;

	// Icon Label and JPanel delcarations
	// components
	// general play buttons
	JButton playb;
	JButton exitb;
	JButton homeb;
	// teacher1b and write1b show the product as number2ofProduct added number1ofProduct times;
	// teacher2b and write2b use the reversed order. The teacher buttons fill the addition boxes
	// themselves, the write buttons leave them blank for the child to fill.
	JButton teacher1b;
	JButton teacher2b;
	JButton write1b;
	JButton write2b;

	// Each instruction button starts a giveinstructions thread with its own theinstruction value;
	// writeproduct positions them and enables them only after the product has been read out.
	JButton instructions1b;
	JButton instructions2b;
	JButton instructions3b;
	JButton instructions4b;

	// historyb shows the page selector of the history table, newhistoryb overwrites the History
	// File with zeros through initialiseHistory; both sit on the right half of the choice screen.
	JButton historyb;
	JButton newhistoryb;
	ImageIcon correctanswersIcon;
	ImageIcon choiceplayIcon;
	ImageIcon tittleplayIcon;
	ImageIcon blueIcon;
	ImageIcon lightblueIcon;
	ImageIcon byeIcon;
	ImageIcon playIcon;
	ImageIcon homeIcon;
	ImageIcon teacherIcon;
	ImageIcon towriteIcon;
	ImageIcon instructionsIcon;
	ImageIcon instructionsIcon1;
	ImageIcon pinakasIcon;
	ImageIcon pinakas2Icon;
	ImageIcon paintingIcon;
	ImageIcon tableIcon;
	ImageIcon flowers1Icon;
	ImageIcon flowers2Icon;
	ImageIcon speakingIcon;
	ImageIcon notspeakingIcon;
	// for select the desired play
	ImageIcon circleWIcon;
	ImageIcon circledotIcon;
	ImageIcon equalIcon;
	ImageIcon plusIcon;
	// for different areas of the screen
	ImageIcon nullIconforaddG;
	ImageIcon nullIconforaddW;
	ImageIcon nullIconforaddR;
	ImageIcon timesIcon;
	ImageIcon nullIconY;
	ImageIcon nullIconG;
	ImageIcon nullIconW;
	ImageIcon nullIconR;
	ImageIcon circleIcon;

	JLabel correctanswersLabel;
	JLabel textcorrectanswersLabel;
	// Index 0 of playLabel and textplayLabel is the title row; indexes 1 to 4 are the game
	// choices, matched by choiceplayLabel[1..4], whose clicked index becomes whichplay.
	JLabel[] playLabel;
	JLabel[] textplayLabel;
	// for select the desired play
	JLabel[] choiceplayLabel;
	// for choice buttons 1-20
	JLabel[] buttonLabel;
	// the numbers that can be clicked as an answer
	JLabel[] numberLabel;
	// 10 times - plays
	JLabel[] foraddLabel;
	// foraddLabel, foraddnumberLabel and foraddplusLabel are indexed 0 to 10 and all get
	// listeners, but only 1 to 10 are ever placed: box k of the repeated addition and the plus
	// sign after it, the last box having no plus.
	JLabel[] foraddnumberLabel;
	JLabel[] foraddplusLabel;
	JLabel explainLabel;
	JPanel explainPanel;
	JLabel choiceLabel;
	JLabel choiceinfoLabel;

	//some icons
	JLabel pinakasLabel;
	JLabel pinakas2Label;
	// One circle per unit of the product, so 20 labels cover the largest product; placecircles
	// uses the first number1ofProduct times number2ofProduct of them.
	JLabel[] circleLabel;
	JLabel paintingLabel;
	JLabel table1Label;
	JLabel table2Label;
	JLabel flowers1Label;
	JLabel flowers2Label;
	// productnumberLabel holds the digits of the product line: [1] first factor, [2] second
	// factor, [3] the answer, and [4], [5] the reversed factors shown by givehelp2 and writehelp2.
	JLabel[] productnumberLabel;
	// History display
	JLabel[] numbersLabel;
	// The history row arrays are indexed by History File record, 1 to 46, so displayHistory can
	// place any record's row directly by its index.
	JLabel[] numsuccessLabel;
	JLabel num1OfProductLabel;
	JLabel speakingLabel;
	JLabel notspeakingLabel;
	// sound on / off
	JLabel circle1Label;
	JLabel circle2Label;
	JLabel timesLabel;
	JLabel num2OfProductLabel;
	JLabel equalOfProductLabel;
	JLabel bequalOfProductLabel;
	JLabel bnum1OfProductLabel;
	JLabel btimesLabel;
	JLabel bnum2OfProductLabel;
	// Answer box of the product line: its icon turns G on a correct answer, R on a wrong one and W
	// while write mode waits for it, and clicking it in write mode selects the result for writing.
	JLabel answerOfProductLabel;
	JLabel explain2Label;
	// Five page buttons of the history table; the clicked index 1 to 5 is passed to
	// displayHistory.
	JLabel[] productchoiceLabel;

	// JPanels
	JPanel multiplicationPanel;
	JLabel textmultiplicationLabel;
	// components in panels
	JPanel choicePanel;
	JPanel choiceinfoPanel;
	JPanel textPanel;
	JPanel[] numberPanel;
	JPanel[] numbersPanel;
	JPanel[] successPanel;
	JPanel[] triesPanel;
	JPanel[] numsuccessPanel;
	// circlesPanel[1..10] are the orange strips that placecirclesPanels puts behind groups of
	// circles, one per row or column of the current grouping.
	JPanel[] circlesPanel;
	JPanel backgroundPanel;
	JPanel historyPanel;

	JPanel productPanel;
	JPanel explain2Panel;
	JPanel[] productchoicePanel;
	// Pink backing behind the two rows of answer labels, sized by writeproduct and writeproduct2
	// to the ten-column grid.
	JPanel answersPanel;

	// components with pictures
	JLabel wallPanelLabel;
	JLabel floorPanelLabel;

	// general
	boolean hasmoved;
	// Set by any teacher button; while true a correct answer neither counts toward the reward nor
	// is written to the History File, and ending plays the correct clip instead of bravo.
	boolean hastakenhelp;
	// True while a write button's mode is active: a click on an addition box or on the answer box
	// then chooses which position the next number click fills.
	boolean towrite;
	// Raised while a thread is reading out, animating or waiting after a wrong answer; while it is
	// true mouseClicked ignores number clicks and actionPerformed ignores the instruction buttons.
	boolean wait;
	// Per-position flags for write mode: index 0 is the answer box and 1 to 10 the addition boxes;
	// imagesrun clears both arrays for each new question.
	boolean[] iswrong = new boolean[11];
	boolean[] iswritten = new boolean[11];

	// Makes writeproduct play the answerorbuttons clip only for the first question read out with
	// sound on.
	boolean firsttime;

	// Sound switch toggled by the two circles at the top; givehelp1 saves it and restores it
	// around its own read-out.
	boolean withsound;

	// input stream of the History File
	Scanner input;

  // Builds the whole window once: reads the start values, sizes the frame to the screen, fills the
  // record index tables, loads and scales every picture, creates and adds the components in their
  // stacking order and finally opens the choice screen with game 4 selected and sound on.
  public NewFrame(){
	  // Integer.parseInt throws NumberFormatException for a property that is set but not numeric;
	  // a missing property falls back to 0.
	  this.level = Integer.parseInt(System.getProperty("lvl", "0"));
	  this.case1 = Integer.parseInt(System.getProperty("case", "0"));
	  this.page = Integer.parseInt(System.getProperty("page", "0"));
	  this.choice = Integer.parseInt(System.getProperty("choice", "0"));
	  this.fromwhereLoader = Integer.parseInt(System.getProperty("fromwhereLoader", "0"));
	  this.userId = Integer.parseInt(System.getProperty("usr", "0"));
	  this.filenameSt = "EData2/history" + Integer.toString(userId) + ".txt";
    fromwhere=1;
    // Swing itself does not close the frame; the listener below hands the start values back
    // instead, and when that call throws the window stays open.
    this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE );
    this.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
	    	switch(fromwhere){
	    	  case 1: 
	    		try {
					// Any exception from the loader call is swallowed, so the window simply stays
					// on screen.
					AppLauncher.returnToEnLoaderAndExit(Epollaplasiazo2.class, level, case1, page, choice, fromwhereLoader, userId);
				} catch (Exception e1) {
				}
	    		break;
	          case 2:
	        	try {
					AppLauncher.returnToEnLoaderAndExit(Epollaplasiazo2.class, level, case1, page, choice, fromwhereLoader, userId);
				} catch (Exception e1) {
				}
	        	  break;
	    	  default:
	    	  break;
	        }
	    }
	  });
	  previousnum1 = 0; previousnum2=0;
	  ratio = 0.56222546F;
    // Must run before any scaling below: xpixel and ypixel are 0 until adjustscreen sets them, and
    // every bounds and icon size is multiplied by them.
    adjustscreen(); //bring the screen's dimensions
 
    //positions and dimensions of the several Icons
    xpinakas = (int)(200*xpixel);ypinakas = (int)(50*ypixel);
    pinakaswidth = (int)(860*xpixel);pinakasheight = (int)(283*ypixel);
    xpainting = (int) (1080*xpixel);ypainting = (int) (100*ypixel);
    paintingwidth = (int) (236*xpixel);paintingheight = (int)  (171*ypixel);
    xtable1 = (int) (100*xpixel);ytable1 = (int) (450*ypixel);
    xtable2 = (int) (950*xpixel);ytable2 = (int) (450*ypixel);
    tablewidth = (int) (250*xpixel);tableheight = (int) (250*ypixel);
    xflowers1 = (int) (155*xpixel);yflowers1 = (int) (330*ypixel);
    flowers1width = (int) (150*xpixel);flowers1height = (int) (177*ypixel);
    xflowers2 = (int) (970*xpixel);yflowers2 = (int) (330*ypixel);
    flowers2width = (int) (193*xpixel);flowers2height = (int) (177*ypixel);
    
    // Example with xpixel 1.5: the first factor starts at 705, the times sign at 825, the second
    // factor at 907, the equal sign at 1027 and the answer at 1110 pixels.
    xnum1Label = (int) (470*xpixel); xnum2Label = (int) (605*xpixel);  xanswerLabel = (int) (740*xpixel); 
    xtimesLabel = (int) (550*xpixel); xequalLabel = (int) (685*xpixel); 
    ynumLabel = (int)  (115*ypixel);ytimesLabel = (int)  (125*ypixel);
    numLabelwidth = (int) (60*xpixel);numLabelheight = (int) (60*ypixel);
    timesLabelwidth = (int) (40*xpixel);timesLabelheight = (int) (40*ypixel);
    xproductPanel = (int) (450*xpixel);yproductPanel = (int) (110*ypixel);
    productPanelwidth = (int) (370*xpixel);productPanelheight = (int) (70*ypixel);
    
    //initialize a matrix with all products till 20
    sirainfile = new int[11][11];
    //making associations
    num1ofMult = new int[47];
    num2ofMult = new int[47];
    productofNumbers = new int[47];
    // Enumerates the 46 ordered pairs with product at most 20 and gives each its History File
    // index: i1 is the smaller factor 1 to 5 and i2 runs from i1 to 10. A pair with distinct
    // factors takes two consecutive indexes, the second for the swapped order; for example 2 x 2
    // gets 20, sirainfile[2][3] is 21 and sirainfile[3][2] is 22.
    int lines = 1;
    for(int i1 = 1;i1<6;i1++) for(int i2 = i1;i2<11;i2++){
      // Products of 21 and above are skipped, which leaves i1 = 5 with no pair at all (5 x 5 = 25)
      // and ends lines at 47, one past the last index.
      if(i1*i2<21){
        sirainfile[i1][i2] = lines;
        num1ofMult[lines] = i1; 
        num2ofMult[lines] = i2; 
        productofNumbers[lines] = i1*i2; 
        lines ++;
        // A square pair such as 3 x 3 has no swapped twin, so it takes a single index.
        if(i2 != i1){
          sirainfile[i2][i1] = lines;
          num1ofMult[lines] = i2; 
          num2ofMult[lines] = i1; 
          productofNumbers[lines] = i1*i2; 
          lines ++;
        }
      }
    }
    
    //setting the frame
    setVisible(true);
    setSize(screenW, screenH); 
    // With null layout every component is placed by setBounds; screens are switched later by
    // moving components to negative x or giving them zero size, not by removing them.
    setLayout(null);

    //creating the Icons
    findIconsizes(1400,800);

    // findIconsizes stores its scaled size in xIconWidth and yIconHeight, which the following
    // getScaledInstance calls read, so each findIconsizes call must come before the icons of that
    // size.
    blueIcon=  new ImageIcon(new ImageIcon("Files/Pic/blue.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    lightblueIcon=  new ImageIcon(new ImageIcon("Files/Pic/lightblue.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    pinakasIcon=  new ImageIcon(new ImageIcon("Files/Pic/pinakas.gif").getImage().getScaledInstance(pinakaswidth, pinakasheight,  Image.SCALE_SMOOTH));
    findIconsizes(450,190);
    pinakas2Icon=  new ImageIcon(new ImageIcon("Files/Pic/pinakas2b.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    
    findIconsizes(30,30);
    circleIcon=  new ImageIcon(new ImageIcon("Files/Pic/circleG.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    paintingIcon=  new ImageIcon(new ImageIcon("Files/Pic/painting2.gif").getImage().getScaledInstance(paintingwidth, paintingheight,  Image.SCALE_SMOOTH));
    tableIcon=  new ImageIcon(new ImageIcon("Files/Pic/table.gif").getImage().getScaledInstance(tablewidth, tableheight,  Image.SCALE_SMOOTH));
    flowers1Icon=  new ImageIcon(new ImageIcon("Files/Pic/flowers1.gif").getImage().getScaledInstance(flowers1width, flowers1height,  Image.SCALE_SMOOTH));
    flowers2Icon=  new ImageIcon(new ImageIcon("Files/Pic/flowers2.gif").getImage().getScaledInstance(flowers2width, flowers2height,  Image.SCALE_SMOOTH));
    
    findIconsizes(65,55);
    byeIcon=  new ImageIcon(new ImageIcon("Files/Pic/bye.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    playIcon=  new ImageIcon(new ImageIcon("Files/Pic/play.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    homeIcon=  new ImageIcon(new ImageIcon("Files/Pic/home.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    teacherIcon=  new ImageIcon(new ImageIcon("Files/Pic/teacherb.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    towriteIcon=  new ImageIcon(new ImageIcon("Files/Pic/towrite.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    instructionsIcon1=  new ImageIcon(new ImageIcon("Files/Pic/instructions.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    findIconsizes(50,40);
    instructionsIcon=  new ImageIcon(new ImageIcon("Files/Pic/instructions.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    findIconsizes(35,30);
    plusIcon=  new ImageIcon(new ImageIcon("Files/Pic/add.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    // The times icon takes the times label size set earlier in the constructor, not the last
    // findIconsizes result.
    timesIcon = new ImageIcon(new ImageIcon("Files/Pic/times.gif").getImage().getScaledInstance(timesLabelwidth, timesLabelheight,   Image.SCALE_SMOOTH));
    equalIcon=  new ImageIcon(new ImageIcon("Files/Pic/equal.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    findIconsizes(40,35);
    nullIconforaddG =  new ImageIcon(new ImageIcon("Files/Pic/num1G.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    nullIconforaddW =  new ImageIcon(new ImageIcon("Files/Pic/num1W.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    nullIconforaddR =  new ImageIcon(new ImageIcon("Files/Pic/num1R.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    findIconsizes(60,55);
    nullIconY =  new ImageIcon(new ImageIcon("Files/Pic/num1Y.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    nullIconG =  new ImageIcon(new ImageIcon("Files/Pic/num1G.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    nullIconW =  new ImageIcon(new ImageIcon("Files/Pic/num1W.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    nullIconR =  new ImageIcon(new ImageIcon("Files/Pic/num1R.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    findIconsizes(30,30);
    circleWIcon=  new ImageIcon(new ImageIcon("Files/Pic/circleW.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    circledotIcon=  new ImageIcon(new ImageIcon("Files/Pic/circledot.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    findIconsizes(50,50);
    speakingIcon=  new ImageIcon(new ImageIcon("Files/Pic/speaking.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    notspeakingIcon=  new ImageIcon(new ImageIcon("Files/Pic/notspeaking.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    findIconsizes(300,30);
    tittleplayIcon = new ImageIcon(new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    choiceplayIcon = new ImageIcon(new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    findIconsizes(160,30);
    correctanswersIcon = new ImageIcon(new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    
    //creating the buttons
    playb = new JButton(playIcon);
    exitb = new JButton(byeIcon);
    homeb = new JButton(homeIcon);
    write1b = new JButton(towriteIcon);
    write2b = new JButton(towriteIcon);
    teacher1b = new JButton(teacherIcon);
    teacher2b = new JButton(teacherIcon);
    instructions1b = new JButton(instructionsIcon);
    instructions2b = new JButton(instructionsIcon);
    instructions3b = new JButton(instructionsIcon1);
    instructions4b = new JButton(instructionsIcon1);
    // Font sizes follow the horizontal scale only: 18 design points become 27 at xpixel 1.5.
    int historyfont = (int)(xpixel*18);
    historyb= new JButton("HISTORY");
    historyb.setFont(new Font("Serif", Font.PLAIN, historyfont));
    historyb.setForeground(Color.blue);
    historyb.addActionListener(this);
    newhistoryb= new JButton("CLEAR HISTORY");
    newhistoryb.setFont(new Font("Serif", Font.PLAIN, historyfont));
    newhistoryb.addActionListener(this);
    newhistoryb.setForeground(Color.blue);

    correctanswersLabel = new JLabel(correctanswersIcon);
    int correctanswersfont = (int)(20*xpixel);
    textcorrectanswersLabel = new JLabel();

    textcorrectanswersLabel.setHorizontalAlignment(JLabel.CENTER);
    textcorrectanswersLabel.setVerticalAlignment(JLabel.CENTER);
    textcorrectanswersLabel.setForeground(Color.blue);
    textcorrectanswersLabel.setFont(new Font("Serif", Font.BOLD, correctanswersfont));

    multiplicationPanel = new JPanel(); 
    multiplicationPanel.setBackground(Color.magenta);
    multiplicationPanel.setSize((int) (150*xpixel),  (int) (40*ypixel)); 
    textPanel = new JPanel(); 
    textPanel.setSize((int) (260*xpixel),  (int) (90*ypixel)); 
    textPanel.setBackground(Color.yellow);
    int explain2font =  (int) (20*xpixel);
    explain2Label = new JLabel("CHOOSE RESULT ");  
    explain2Label.setFont(new Font("Serif", Font.PLAIN,  explain2font));
    explain2Label.setForeground(Color.blue);
    explain2Label.setHorizontalAlignment(JLabel.CENTER);
    explain2Label.setVerticalAlignment(JLabel.CENTER);

    // The history arrays have 47 slots so the record index 1 to 46 can be used directly; slot 0 is
    // never filled.
    numbersPanel = new JPanel[47]; numbersLabel=new JLabel[47]; 
    numsuccessPanel = new JPanel[47]; numsuccessLabel=new JLabel[47]; 
    successPanel = new JPanel[47]; triesPanel = new JPanel[47]; circlesPanel = new JPanel[11];
    explain2Panel = new JPanel(); 
    explain2Panel.setSize((int) (280*xpixel),  (int) (30*ypixel)); 
    productchoiceLabel = new JLabel[6]; productchoicePanel = new JPanel[6]; 
    explain2Panel.setBackground(Color.pink);
    int productchoicefont = (int) (18*xpixel);
    for(int index=1;index<6;index++){
      productchoicePanel[index] = new JPanel(); 
      productchoicePanel[index].setSize((int) (60*xpixel),  (int) (40*ypixel)); 
      String range = "";
      if(index == 1) range = "1 - 5";
      if(index == 2) range = "6 - 8";      
      // Each range names the products that displayHistory shows on that page; 11, 13, 17 and 19
      // never occur among the 46 pairs, so for instance 9 - 12 means 9, 10 and 12.
      if(index == 3) range = "9 - 12";
      if(index == 4) range = "14 - 16";      
      if(index == 5) range = "18 - 20";
      productchoiceLabel[index] = new JLabel(range);
      productchoiceLabel[index].setFont(new Font("Serif", Font.BOLD, productchoicefont));
      productchoiceLabel[index].setForeground(Color.blue);
      productchoiceLabel[index].setHorizontalAlignment(JLabel.CENTER);
      productchoiceLabel[index].setVerticalAlignment(JLabel.CENTER);
      productchoicePanel[index].setBackground(null);
    }    

    //costruisco le label play
    textplayLabel = new JLabel[5];
    for(int i=0;i<5;i++){
      int playfont = (int) (23*xpixel);
      textplayLabel[i] = new JLabel();
      textplayLabel[i].setForeground(Color.blue);
      textplayLabel[i].setHorizontalAlignment(JLabel.CENTER);
      textplayLabel[i].setVerticalAlignment(JLabel.CENTER); 
      textplayLabel[i].setFont(new Font("Serif", Font.BOLD,  playfont));             
    }
    textplayLabel[0].setText("GAME SELECTION");
    textplayLabel[1].setText("Rocket to the moon");    
    textplayLabel[2].setText("Shoot penalty"); 
    textplayLabel[3].setText("Try to save penalty"); 
    textplayLabel[4].setText("I don't choose game");
    playLabel = new JLabel[5];
    playLabel[0] = new JLabel(tittleplayIcon);
    for(int i=1;i<5;i++){
      playLabel[i]=new JLabel(choiceplayIcon);
    }
    choiceplayLabel = new JLabel[5];
    for(int i=1;i<5;i++){
      choiceplayLabel[i]=new JLabel(circleWIcon);
        }
    // Game 4, no game, starts selected, matching whichplay = 4 at the end of the constructor, so
    // no reward runs until the child picks a game.
    choiceplayLabel[4].setIcon(circledotIcon);

    speakingLabel = new JLabel(speakingIcon);
    notspeakingLabel = new JLabel(notspeakingIcon);
    circle2Label = new JLabel(circleWIcon);
    withsound = true;
    // circle1Label starts dotted to match withsound = true.
    circle1Label = new JLabel(circledotIcon);
    
    //numbersPanel
    int numbersfont = (int) (25*xpixel);
    // Builds one history row per record: the 'a x b' text from the factor tables, a label for the
    // success count, and the yellow and green strips that displayHistory sizes later.
    for(int i=1;i<47;i++){
      numbersPanel[i] = new JPanel(); 
      numbersPanel[i].setSize((int) (100*xpixel),  (int) (40*ypixel)); 
      String rt =  Integer.toString(num1ofMult [i]) + " x " + Integer.toString(num2ofMult [i]); 
      numbersLabel[i] = new JLabel(rt);
      numbersLabel[i].setFont(new Font("Serif", Font.BOLD,  numbersfont));
      numbersLabel[i].setForeground(Color.blue);
      numbersLabel[i].setHorizontalAlignment(JLabel.CENTER);
      numbersLabel[i].setVerticalAlignment(JLabel.CENTER);
      numbersPanel[i].setBackground(Color.yellow); 
      numsuccessPanel[i] = new JPanel(); 
      numsuccessPanel[i].setSize((int) (150*xpixel),  (int) (40*ypixel)); 
      numsuccessLabel[i] = new JLabel();
      numsuccessLabel[i].setFont(new Font("Serif", Font.BOLD,  numbersfont));
      numsuccessLabel[i].setForeground(Color.blue);
      numsuccessLabel[i].setHorizontalAlignment(JLabel.CENTER);
      numsuccessLabel[i].setVerticalAlignment(JLabel.CENTER);
      numsuccessPanel[i].setBackground(Color.yellow);      
      successPanel[i] = new JPanel(); 
      triesPanel[i] = new JPanel();
      triesPanel[i].setSize((int) (350*xpixel),  (int) (40*ypixel)); 
      successPanel[i].setSize((int) (350*xpixel),  (int) (40*ypixel)); 
      successPanel[i].setBackground(Color.green);
      triesPanel[i].setBackground(Color.yellow);
    }
    for(int i=1;i<11;i++){
      circlesPanel[i] = new JPanel();
      circlesPanel[i].setBackground(Color.orange);
    }

    //costruisco le label number    
    numberLabel = new JLabel[21];
    productnumberLabel = new JLabel[6];
    int numberfont = (int)(40*xpixel);
    for(int i=1;i<21;i++){ 
      numberLabel[i] = new JLabel();
      numberLabel[i].setFont(new Font("Serif", Font.BOLD,  numberfont));
      numberLabel[i].setForeground(Color.blue);
      numberLabel[i].setHorizontalAlignment(JLabel.CENTER);
      numberLabel[i].setVerticalAlignment(JLabel.CENTER);
    }
    for(int i=1;i<6;i++){ 
      productnumberLabel[i] = new JLabel();
      productnumberLabel[i].setFont(new Font("Serif", Font.BOLD,  numberfont));
      productnumberLabel[i].setForeground(Color.blue);
      productnumberLabel[i].setHorizontalAlignment(JLabel.CENTER);
      productnumberLabel[i].setVerticalAlignment(JLabel.CENTER);
    }

    foraddLabel = new JLabel[11]; 
    foraddnumberLabel = new JLabel[11];
    foraddplusLabel = new JLabel[11];
    int foraddfont = (int)(30*xpixel);

    // Index 0 is created as well, though the help threads only ever place indexes 1 to 10.
    for(int i=0;i<11;i++){ 
      foraddLabel[i] = new JLabel(nullIconforaddG);
      foraddnumberLabel[i] = new JLabel();
      foraddplusLabel[i] = new JLabel(plusIcon);

      foraddnumberLabel[i].setFont(new Font("Serif", Font.BOLD,  foraddfont));
      foraddnumberLabel[i].setForeground(Color.blue);
      foraddnumberLabel[i].setHorizontalAlignment(JLabel.CENTER);
      foraddnumberLabel[i].setVerticalAlignment(JLabel.CENTER);
    }
    
    //some icons
    pinakasLabel = new JLabel(pinakasIcon);
    pinakas2Label = new JLabel(pinakas2Icon);
    circleLabel = new JLabel[21];
    for(int i=1;i<21;i++){ 
      circleLabel[i] = new JLabel(circleIcon);
    }
    paintingLabel = new JLabel(paintingIcon);
    table1Label = new JLabel(tableIcon);
    table2Label = new JLabel(tableIcon);
    flowers1Label = new JLabel(flowers1Icon);
    flowers2Label = new JLabel(flowers2Icon);

    //labels for the panels
    backgroundPanel = new JPanel();
    historyPanel = new JPanel();
    wallPanelLabel = new JLabel(lightblueIcon);
    floorPanelLabel = new JLabel(blueIcon);
    backgroundPanel = new JPanel();
    historyPanel = new JPanel();
    
    //the choices on the screen
    choicePanel = new JPanel(); choiceinfoPanel = new JPanel();
    choiceLabel = new JLabel();
    choiceinfoLabel = new JLabel();
    choicePanel.setBackground(Color.pink);
    choiceinfoPanel.setBackground(Color.pink);
    
    //explainationPanel
    explainPanel = new JPanel(); 
    explainPanel.setSize((int) (150*xpixel),  (int) (30*ypixel)); 
    explainPanel.setBackground(Color.pink);
    int explainfont =  (int) (15*xpixel);
    explainLabel = new JLabel("SUCC./TRIES");  
    explainLabel.setFont(new Font("Serif", Font.PLAIN,  explainfont));
    explainLabel.setForeground(Color.blue);
    explainLabel.setHorizontalAlignment(JLabel.CENTER);
    explainLabel.setVerticalAlignment(JLabel.CENTER);

    //productPanel
    productPanel = new JPanel(); 
    productPanel.setSize((int) (500*xpixel),  (int) (100*ypixel)); 
    productPanel.setBackground(Color.magenta);
    num1OfProductLabel = new JLabel(nullIconG);
    num2OfProductLabel = new JLabel(nullIconG);
    bnum1OfProductLabel = new JLabel(nullIconG);
    bnum2OfProductLabel = new JLabel(nullIconG);
    timesLabel = new JLabel();equalOfProductLabel = new JLabel();bequalOfProductLabel = new JLabel();answerOfProductLabel = new JLabel();
    timesLabel.setIcon(timesIcon);equalOfProductLabel.setIcon(equalIcon);bequalOfProductLabel.setIcon(equalIcon);answerOfProductLabel.setIcon(nullIconG);
    btimesLabel = new JLabel();bequalOfProductLabel = new JLabel();
    btimesLabel.setIcon(timesIcon);bequalOfProductLabel.setIcon(equalIcon);
    answersPanel = new JPanel();
    answersPanel.setBackground(Color.pink);

    
    //buttonLabel
    buttonLabel = new JLabel[21];

    //textmultiplicationLabel
    textmultiplicationLabel = new JLabel();
    int multiplicationfont = (int) (40*xpixel);
    textmultiplicationLabel.setFont(new Font("Serif", Font.BOLD,  multiplicationfont));
    textmultiplicationLabel.setForeground(Color.blue);
    textmultiplicationLabel.setHorizontalAlignment(JLabel.CENTER);
    textmultiplicationLabel.setVerticalAlignment(JLabel.CENTER);
    
    //fixing the panels and the buttons
    add(playb);playb.addActionListener(this);
    add(exitb);exitb.addActionListener(this);
    add(homeb);
    add(teacher1b);
    add(teacher2b);teacher1b.addActionListener(this);teacher2b.addActionListener(this);
    add(write1b);
    add(write2b);write1b.addActionListener(this);write2b.addActionListener(this);
    homeb.addActionListener(this); 
    add(instructions1b);
    instructions1b.addActionListener(this);
    add(instructions2b);
    instructions2b.addActionListener(this);
    add(instructions3b);
    instructions3b.addActionListener(this); 
    add(instructions4b);
    instructions4b.addActionListener(this);
    // The sound circles, answer digits, page buttons, game circles, number labels and addition
    // boxes each get their own theMouseListener; the buttons report to this frame's
    // actionPerformed.
    add(circle1Label);circle1Label.addMouseListener(new theMouseListener()); 
    add(circle2Label);circle2Label.addMouseListener(new theMouseListener()); 
    add(speakingLabel);
    add(notspeakingLabel);

    // Components added earlier paint above those added later in this frame, so text labels are
    // added before the panels and pictures behind them, and the wall and floor labels come last as
    // the backdrop.
    add(textcorrectanswersLabel);
    add(correctanswersLabel);
    add(textPanel);
    for(int i2=1;i2<6;i2++) add(productnumberLabel[i2]);
    // Only the answer digit listens among productnumberLabel, so that in write mode a click on the
    // answer works whether it lands on the digit or on the box behind it.
    productnumberLabel[3].addMouseListener(new theMouseListener());     
    add(num1OfProductLabel);
    add(num2OfProductLabel);
    add(timesLabel);
    add(equalOfProductLabel);
    add(bequalOfProductLabel);
    add(answerOfProductLabel);
    answerOfProductLabel.addMouseListener(new theMouseListener());      
    add(bnum1OfProductLabel);
    add(bnum2OfProductLabel);
    add(btimesLabel);
    for(int i1=1;i1<47;i1++){
      add(numbersLabel[i1]);
      add(numbersPanel[i1]);
      add(numsuccessLabel[i1]);
      add(numsuccessPanel[i1]);
      add(successPanel[i1]);
      add(triesPanel[i1]);
    }
    add(explain2Label);
    add(explain2Panel);
    for(int i1=1;i1<6;i1++){
      add(productchoiceLabel[i1]);
      productchoiceLabel[i1].addMouseListener(new theMouseListener());
      add(productchoicePanel[i1]);
    }  
    
    for(int i11=0;i11<5;i11++){
      add(textplayLabel[i11]);
      add(playLabel[i11]);
    }
    for(int i1=1;i1<5;i1++){
      add(choiceplayLabel[i1]);
      choiceplayLabel[i1].addMouseListener(new theMouseListener());
    }
    // buttonLabel[i] is created here and added right after numberLabel[i], so each digit paints
    // above its own background icon.
    for(int i1=1;i1<21;i1++){
      add(numberLabel[i1]);
      buttonLabel[i1] = new JLabel();
      add(buttonLabel[i1]);
      numberLabel[i1].addMouseListener(new theMouseListener()); 
    }
   for(int i1=0;i1<11;i1++){
      add(foraddnumberLabel[i1]);foraddnumberLabel[i1].addMouseListener(new theMouseListener()); 
      add(foraddplusLabel[i1]);
      add(foraddLabel[i1]);foraddLabel[i1].addMouseListener(new theMouseListener()); 
    }   
    
    //the choices for the children
    choicePanel.add(choiceLabel);    choiceinfoPanel.add(choiceinfoLabel);
    add(choicePanel); 
    add(choiceinfoPanel);      
    // The grey background halves are added after the choice texts and history rows, so those paint
    // over them.
    add(historyb);add(newhistoryb);add(explainLabel);add(explainPanel);add(productPanel);add(backgroundPanel);add(historyPanel);
    add(flowers1Label);add(flowers2Label);add(table1Label);add(table2Label);
    add(textmultiplicationLabel);
    add(multiplicationPanel);
    add(pinakasLabel);
    for(int i1=1;i1<21;i1++)  add(circleLabel[i1]);
    for(int i1=1;i1<11;i1++)  add(circlesPanel[i1]);
    add(pinakas2Label);
    add(paintingLabel);
    add(answersPanel);
    // The wall and floor pictures are added last, so every other component paints in front of
    // them.
    add(wallPanelLabel);
    add(floorPanelLabel);

    //positions of the buttons
    screenForChoices();
    // The frame opens on the choice screen; playb and exitb are placed here directly because
    // screenForChoices does not position them.
    findtheposition(20,5,65,55);
    playb.setBounds(xpos,ypos,xwidth,yheight);
    findtheposition(20,70,65,55);
    exitb.setBounds(xpos,ypos,xwidth,yheight);
    findtheposition(180,0,50,50);
    speakingLabel.setBounds(xpos,ypos,xwidth,yheight);
    findtheposition(240,10,30,30);
    circle1Label.setBounds(xpos,ypos,xwidth,yheight);
    findtheposition(280,0,50,50);
    notspeakingLabel.setBounds(xpos,ypos,xwidth,yheight);
    findtheposition(340,10,30,30);
    circle2Label.setBounds(xpos,ypos,xwidth,yheight);
    withsound = true;
    firsttime = true;
    correctanswers = 0;
    // whichplay 4 means no reward game; clicks on the game circles change it.
    whichplay = 4;
  }

	// Fits a frame of the 1366x768 shape to the screen: it takes the full screen height when the
	// screen is relatively wider than that shape, otherwise the full width, and xpixel and ypixel
	// then convert design pixels to frame pixels.
	public void adjustscreen() {
		ratio = 0.56222546F;

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		float maxratio = ratio;
		float widthheightratio = 1.7786459F;

		// Height over width of the screen; a value below maxratio means the screen is wider than
		// the design shape.
		float ratioscreen = (float) screenSize.height / screenSize.width;

		// keep a 1366x768 aspect ratio and use 96% of the height
		if (ratioscreen < maxratio) {
			// Example 2560x1080: the ratio 0.42 is below maxratio, so screenW is (int)(1.7786459 x
			// 1080) = 1920 and screenH (int)(0.96 x 1080) = 1036, giving xpixel about 1.406 and
			// ypixel about 1.349.
			screenH = screenSize.height;
			screenW = (int) (widthheightratio * screenH);
			screenH = (int) (0.96 * screenH);

			xpixel = (float) screenW / 1366;
			ypixel = (float) screenH / 768;

		} else {
			// Example 1920x1080: the ratio 0.5625 is not below 0.56222546, so screenW is 1920 and
			// screenH (int)(0.56222546 x 1920) = 1079, then (int)(0.96 x 1079) = 1035, giving
			// xpixel about 1.406 and ypixel about 1.348.
			screenW = screenSize.width;
			screenH = (int) (maxratio * screenW);
			screenH = (int) (0.96 * screenH);

			xpixel = (float) screenW / 1366;
			ypixel = (float) screenH / 768;
		}

	}

	// Routes the frame's buttons by source; the ifs are all tested, but an event has one source so
	// only one branch acts. The help and instruction branches each start a new thread and return
	// at once, leaving that thread to enable again the buttons disabled here.
	public void actionPerformed(ActionEvent e) {

		// Reads the History File and shows the five page buttons; the rows themselves appear only
		// when a page is clicked.
		if (e.getSource() == historyb) {
			this.readhistory();
			displaysumchoices();
		}
		// Overwrites the History File with 46 zero records and takes any rows shown off the
		// screen.
		if (e.getSource() == newhistoryb) {
			initialiseHistory(2);
		}

		// Opens the play screen and a new question through screenForPlay and imagesrun; playb also
		// moves on to the next question once ending has enabled it again. The buttons disabled
		// here are enabled again by the reading thread, ending and clearScreenOfplay.
		if (e.getSource() == playb) {
			fromwhere = 2;
			clearScreenOfplay();
			screenForPlay();
			playb.setEnabled(false);

			homeb.setEnabled(false);
			teacher1b.setEnabled(false);
			teacher2b.setEnabled(false);
			write1b.setEnabled(false);
			write2b.setEnabled(false);
		}

		// clearScreenOfplay runs first so the room and the question leave the frame before the
		// choice panels are placed.
		if (e.getSource() == homeb) {
			fromwhere = 1;
			clearScreenOfplay();
			screenForChoices();
		}

		// Disables every help and instruction button so only one help thread runs; givehelp1
		// enables them again after its read-out. hasmoved false makes the product line part of
		// what clearScreenOfplay1 hides.
		if (e.getSource() == teacher1b) {
			towrite = false;

			instructions1b.setEnabled(false);
			instructions2b.setEnabled(false);
			instructions3b.setEnabled(false);
			instructions4b.setEnabled(false);
			teacher1b.setEnabled(false);
			teacher2b.setEnabled(false);
			write1b.setEnabled(false);
			write2b.setEnabled(false);
			hastakenhelp = true;
			hasmoved = false;
			givehelp1 givehelp = new givehelp1();
			Thread threadgivehelp = new Thread(givehelp);
			threadgivehelp.start();

		}
		// themethod 2 tells givehelp2 to show the reversed product when thecase is 2; hasmoved is
		// left as it is, so the slide runs only on the first press for a question.
		if (e.getSource() == teacher2b) {
			towrite = false;

			instructions1b.setEnabled(false);
			instructions2b.setEnabled(false);
			instructions3b.setEnabled(false);
			instructions4b.setEnabled(false);
			teacher1b.setEnabled(false);
			teacher2b.setEnabled(false);
			write1b.setEnabled(false);
			write2b.setEnabled(false);
			themethod = 2;
			hastakenhelp = true;
			givehelp2 givehelp2 = new givehelp2();
			Thread threadgivehelp2 = new Thread(givehelp2);
			threadgivehelp2.start();

		}

		// Write mode for the plain order: writehelp1 lays out empty boxes and sets postowrite to
		// 12, so number clicks do nothing until a box or the answer is chosen.
		if (e.getSource() == write1b) {
			towrite = true;
			hasmoved = false;
			writehelp1 writehelp = new writehelp1();
			Thread threadwritehelp = new Thread(writehelp);
			threadwritehelp.start();
		}
		// Write mode for the reversed order, handled by writehelp2; like teacher2b it leaves
		// hasmoved as it is, so the product line is only moved once per question.
		if (e.getSource() == write2b) {
			towrite = true;
			themethod = 2;

			writehelp2 writehelp2 = new writehelp2();
			Thread threadwritehelp2 = new Thread(writehelp2);
			threadwritehelp2.start();
		}

		// wait is raised here as well as in the thread, so a second instruction click arriving
		// before the thread has started is ignored.
		if (!wait && e.getSource() == instructions1b) {
			wait = true;
			theinstruction = 1;
			giveinstructions instructions = new giveinstructions();
			Thread threadinstructions = new Thread(instructions);
			threadinstructions.start();
		}
		if (!wait && e.getSource() == instructions2b) {
			wait = true;
			theinstruction = 2;
			giveinstructions instructions = new giveinstructions();
			Thread threadinstructions = new Thread(instructions);
			threadinstructions.start();
		}
		if (!wait && e.getSource() == instructions3b) {
			wait = true;
			theinstruction = 3;
			giveinstructions instructions = new giveinstructions();
			Thread threadinstructions = new Thread(instructions);
			threadinstructions.start();
		}
		if (!wait && e.getSource() == instructions4b) {
			wait = true;
			theinstruction = 4;
			giveinstructions instructions = new giveinstructions();
			Thread threadinstructions = new Thread(instructions);
			threadinstructions.start();
		}

		// Exit hands the start values back through AppLauncher; an exception there is swallowed
		// and the frame stays open.
		if (e.getSource() == exitb) {

			try {

				AppLauncher.returnToEnLoaderAndExit(Epollaplasiazo2.class, level, case1, page, choice, fromwhereLoader,
						userId);
			} catch (Exception ex) {
			}
		}
	}

	// Clears the current question's help drawings: answer backgrounds back to yellow, addition
	// boxes, circles, strips and the caption removed. The product line is hidden only while
	// hasmoved is false, so a product moved by givehelp2 or writehelp2 stays on screen.
	public void clearScreenOfplay1() {

		for (int i = 1; i < 21; i++) {
			buttonLabel[i].setIcon(nullIconY);

		}
		if (!hasmoved) {
			productPanel.setBounds(-1000, 0, 0, 0);
			num1OfProductLabel.setBounds(-1000, 0, 0, 0);
			num2OfProductLabel.setBounds(-1000, 0, 0, 0);
			timesLabel.setBounds(-1000, 0, 0, 0);
			equalOfProductLabel.setBounds(-1000, 0, 0, 0);
			answerOfProductLabel.setBounds(-1000, 0, 0, 0);

			for (int i = 1; i < 3; i++) {
				productnumberLabel[i].setBounds(-1000, 0, 0, 0);
			}

			bnum1OfProductLabel.setBounds(-1000, 0, 0, 0);
			bnum2OfProductLabel.setBounds(-1000, 0, 0, 0);
			btimesLabel.setBounds(-1000, 0, 0, 0);
			bequalOfProductLabel.setBounds(-1000, 0, 0, 0);

			for (int i = 3; i < 6; i++) {
				productnumberLabel[i].setBounds(-1000, 0, 0, 0);
			}
		}
		// Starts at 1, so foradd index 0, which is never placed, is left alone.
		for (int i = 1; i < 11; i++) {

			foraddnumberLabel[i].setBounds(-1000, 0, 0, 0);
			foraddLabel[i].setBounds(-1000, 0, 0, 0);
			foraddplusLabel[i].setBounds(-1000, 0, 0, 0);
		}
		clearcirclesPanel();
		clearcircles();
		textmultiplicationLabel.setBounds(-1000, 0, 0, 0);
		multiplicationPanel.setBounds(-1000, 0, 0, 0);
	}

	// Lays the product out as a grid of circles, 30 design pixels wide on a 40 pixel pitch, with
	// the larger factor as columns and the smaller as rows; both start values are chosen so the
	// grid is centred horizontally at about 645 design pixels.
	public void placecircles() {
		int i, c, d, num1, num2, startx, starty, circlewidth, circleheight;

		float xdiff, ydiff;

		// num1 is the larger factor, laid out horizontally
		num1 = number1ofProduct;
		num2 = number2ofProduct;
		if (num2 > num1) {
			num1 = number2ofProduct;
			num2 = number1ofProduct;
		}
		// Example 3 x 4: num1 is 4 and num2 is 3, so startx is 650 - 80 = 570 and starty 415 - 40
		// = 375 design pixels; circles fill columns at 570, 610, 650 and 690 and rows at 375, 415
		// and 455, using circleLabel 1 to 12.
		if (num1 % 2 == 0) {
			startx = (int) ((650 - (num1 / 2) * 40) * xpixel);
		} else {
			startx = (int) ((630 - ((num1 - 1) / 2) * 40) * xpixel);
		}

		if (num2 % 2 == 0) {
			starty = (int) ((440 - (num2 / 2) * 40) * ypixel);
		} else {
			starty = (int) ((415 - ((num2 - 1) / 2) * 40) * ypixel);
		}

		circlewidth = (int) (30 * xpixel);
		circleheight = (int) (30 * ypixel);
		xdiff = 40 * xpixel;
		ydiff = 40 * ypixel;

		// i counts circles column by column up to num1 times num2, at most 20 for the pairs this
		// class draws.
		i = 0;
		for (c = 1; c < num1 + 1; c++) {
			for (d = 1; d < num2 + 1; d++) {
				i++;
				circleLabel[i].setBounds(startx + (int) ((c - 1) * xdiff), starty + (int) ((d - 1) * ydiff),
						circlewidth, circleheight);
			}
		}

	}

	// Draws orange strips behind the circle grid to show how the circles group. With segments 1
	// the grouping is number1ofProduct groups of number2ofProduct: columns when thecase is 2, rows
	// otherwise. With segments 2 there is always one strip per grid row, that is, the smaller
	// factor's count of groups of the larger.
	public void placecirclesPanels(int segments) {
		int num1, num2, startx, starty;

		num1 = number1ofProduct;
		num2 = number2ofProduct;
		if (num2 > num1) {
			num1 = number2ofProduct;
			num2 = number1ofProduct;
		}
		if (num1 % 2 == 0) {
			startx = (int) ((650 - (num1 / 2) * 40) * xpixel);
		} else {
			startx = (int) ((630 - ((num1 - 1) / 2) * 40) * xpixel);
		}

		// Uses 438 and 413 instead of the 440 and 415 of placecircles, and the branches below move
		// the start further up and left, so each strip begins a few pixels outside its circles.
		if (num2 % 2 == 0) {
			starty = (int) ((438 - (num2 / 2) * 40) * ypixel);
		} else {
			starty = (int) ((413 - ((num2 - 1) / 2) * 40) * ypixel);
		}

		int xdiffinc, ydiffinc, cwidth, cheight;

		xdiffinc = (int) (40 * xpixel);
		ydiffinc = (int) (40 * ypixel);

		if (segments == 1) {

			// thecase 2 means number1ofProduct exceeds number2ofProduct, so num1 is
			// number1ofProduct and each of its columns holds one group of number2ofProduct
			// circles.
			if (thecase == 2) {
				// one vertical panel per column
				cheight = (int) (36 * xpixel);
				// Here cheight carries the strip width and cwidth its height, the order in which
				// setSize and setBounds receive them; the height is number2ofProduct rows of 40
				// pixels.
				cwidth = (int) (number2ofProduct * 40 * ypixel);
				startx = startx - (int) (4 * xpixel);
				starty = starty - (int) (5 * ypixel);
				// All ten strips are resized and moved off-screen first, so strips left from a
				// larger earlier grouping disappear.
				for (int k = 1; k < 11; k++) {
					circlesPanel[k].setSize(cheight, cwidth);
				}
				for (int k = 1; k < 11; k++) {
					circlesPanel[k].setBounds(-1000, 0, 0, 0);
				}

				// Example 4 x 2 with thecase 2: four strips, one per column, each two rows tall,
				// stepping right by 40 design pixels.
				for (int k = 1; k < number1ofProduct + 1; k++) {
					circlesPanel[k].setBounds(startx, starty, cheight, cwidth);
					startx = startx + xdiffinc;
				}

			} else {
				// one horizontal panel per row
				cheight = (int) (34 * ypixel);
				// A row strip spans num1 columns of 40 pixels; with thecase 1, num1 is
				// number2ofProduct and there are number1ofProduct rows, so this is again
				// number1ofProduct groups of number2ofProduct.
				cwidth = (int) (num1 * 40 * xpixel);
				startx = startx - (int) (5 * xpixel);
				starty = starty - (int) (2 * ypixel);

				for (int k = 1; k < 11; k++) {
					circlesPanel[k].setSize(cwidth, cheight);
				}
				for (int k = 1; k < 11; k++) {
					circlesPanel[k].setBounds(-1000, 0, 0, 0);
				}

				for (int k = 1; k < num2 + 1; k++) {
					circlesPanel[k].setBounds(startx, starty, cwidth, cheight);
					starty = starty + ydiffinc;
				}

			}
		}

		// Example 4 x 2 with segments 2: the grid has 4 columns and 2 rows, so two row strips of 4
		// circles appear, 2 groups of 4 instead of 4 groups of 2.
		if (segments == 2) {

			cheight = (int) (34 * ypixel);
			cwidth = (int) (num1 * 40 * xpixel);
			startx = startx - (int) (5 * xpixel);
			starty = starty - (int) (2 * ypixel);

			for (int k = 1; k < 11; k++) {
				circlesPanel[k].setSize(cwidth, cheight);
			}
			for (int k = 1; k < 11; k++) {
				circlesPanel[k].setBounds(-1000, 0, 0, 0);
			}

			for (int k = 1; k < num2 + 1; k++) {
				circlesPanel[k].setBounds(startx, starty, cwidth, cheight);
				starty = starty + ydiffinc;
			}

		}

	}

	// Hides all 20 circles by moving them off-screen; the labels are kept for the next
	// placecircles call.
	public void clearcircles() {

		for (int i = 1; i < 21; i++) {
			circleLabel[i].setBounds(-1000, 0, 0, 0);
		}
	}

	// Hides all ten strips; placecirclesPanels resizes them whenever it draws them again.
	public void clearcirclesPanel() {

		for (int i = 1; i < 11; i++) {
			circlesPanel[i].setBounds(-1000, 0, 0, 0);
		}
	}

	// Places the product line at its home position without pauses or sound; only the second
	// factor's text is set here, so productnumberLabel[1] and [3] keep their earlier text.
	public void initialproduct() {

		num1OfProductLabel.setBounds(xnum1Label, ynumLabel, numLabelwidth, numLabelheight);
		productnumberLabel[1].setBounds(xnum1Label, ynumLabel, numLabelwidth, numLabelheight);
		timesLabel.setBounds(xtimesLabel, ytimesLabel, timesLabelwidth, timesLabelheight);
		String ws;
		ws = Integer.toString(number2ofProduct);
		productnumberLabel[2].setText(ws);
		productnumberLabel[2].setBounds(xnum2Label, ynumLabel, numLabelwidth, numLabelheight);
		num2OfProductLabel.setBounds(xnum2Label, ynumLabel, numLabelwidth, numLabelheight);
		num2OfProductLabel.setIcon(nullIconG);
		equalOfProductLabel.setBounds(xequalLabel, ytimesLabel, timesLabelwidth, timesLabelheight);
		answerOfProductLabel.setBounds(xanswerLabel, ynumLabel, numLabelwidth, numLabelheight);
		productnumberLabel[3].setBounds(xanswerLabel, ynumLabel, numLabelwidth, numLabelheight);
	}

	// Converts a design rectangle into frame pixels in the shared fields xpos, ypos, xwidth and
	// yheight, which the caller reads right after; each call overwrites the last result. With
	// xpixel 2 and ypixel 1.5, (20, 70, 65, 55) gives 40, 105, 130 and 82.
	public void findtheposition(int ax, int ay, int aw, int ah) {
		xpos = (int) (ax * xpixel);
		ypos = (int) (ay * ypixel);

		xwidth = (int) (aw * xpixel);
		yheight = (int) (ah * ypixel);
	}

	// Same scaling for an icon size only, into xIconWidth and yIconHeight; 50 by 40 at xpixel 1.4
	// and ypixel 1.3 gives 70 by 52.
	public void findIconsizes(int aw, int ah) {
		xIconWidth = (int) (aw * xpixel);
		yIconHeight = (int) (ah * ypixel);
	}

	// Returns true when x equals either of the two values and false otherwise; equal conditions
	// behave like one.
	public boolean isnotperfect(int x, int condition1, int condition2) {
		boolean answer;
		answer = false;
		if (x == condition1 || x == condition2)
			answer = true;

		return answer;
	}

	// Chooses the next question: refreshes tries and successes from the file, builds the weighted
	// siratochoice table from them and draws random slots until the record differs from the
	// previous question's. It sets number1ofProduct, number2ofProduct and theProduct and keeps the
	// factors in previousnum1 and previousnum2.
	public void thenumbersToProduct() {
		// load the record of tries and successes
		history.readhistoryfile();

		// find the maximum tries for any multiplication
		int maxtries = 0;
		// maxtries is the largest try count of any record; it stays 0 only when no record has been
		// tried.
		for (int n = 1; n < 47; n++) {
			if (maxtries < tries[n])
				maxtries = tries[n];
		}
		// find for each multiplication the number of tries relatively to the maximum
		// number of tries
		float[] relativetries = new float[47];
		// Example: 5 tries against a maximum of 20 gives 0.25. With maxtries 0 the value is set to
		// 1, but then every record is untried and the value is never read.
		for (int n = 1; n < 47; n++) {
			if (maxtries > 0) {
				relativetries[n] = (float) tries[n] / maxtries;
			} else {
				relativetries[n] = 1;
			}
		}

		// percentage of correcness
		for (int n = 1; n < 47; n++) {
			probabilitycorrect[n] = 2; // this is the case when the student was not presented even once the
										// particular multiplication
			if (tries[n] > 0)
				probabilitycorrect[n] = (float) successes[n] / tries[n];
		}

		// siratochoice[] holds one entry per chance of a multiplication being chosen.
		// A multiplication already tried gets more entries the lower its success rate
		// and the fewer tries it has relatively to the most tried one; one never tried
		// gets 15 entries.

		for (int k = 1; k < 1000; k++) {
			siratochoice[k] = 0;
		}

		// poscho ends as the number of filled slots, since each record's slots are written from
		// poscho + 1 onward.
		int poscho = 0;
		for (int n = 1; n < 47; n++) {
			if (probabilitycorrect[n] != 2) {

				// Worked case: 3 successes in 4 tries gives 0.75, so (int)(10 x 0.25) + 2 = 4
				// slots; with 4 tries against a maximum of 8, relativetries is 0.5 and (int)(10 x
				// 0.5) = 5 more, 9 in all, against 15 for an untried record.
				int maxi = (int) (10 * (1 - probabilitycorrect[n])) + 2;

				for (int k = 1; k < maxi + 1; k++) {
					siratochoice[poscho + k] = n;
				}
				poscho = poscho + maxi;
				// The most tried record gets no slots from this term, as (int)(10 x 0) is 0.
				maxi = (int) (10 * (1 - relativetries[n]));
				for (int k = 1; k < maxi + 1; k++) {
					siratochoice[poscho + k] = n;
				}
				poscho = poscho + maxi;
			}

			if (probabilitycorrect[n] == 2) {
				for (int k = 1; k < 16; k++) {
					siratochoice[poscho + k] = n;
				}
				poscho = poscho + 15;
			}

		}

		Random randomtable = new Random();
		boolean foundnewproduct;
		foundnewproduct = false;
		int newproduct = 0;

		int lastproduct = 0;
		// Before the first question previousnum1 is 0 and lastproduct stays 0, an index no record
		// has, so the first draw is always accepted.
		if (previousnum1 > 0)

			lastproduct = sirainfile[previousnum1][previousnum2];
		newproduct = 47;

		int randomnumfromschoice = 1;
		if (previousnum1 > 0)
			randomnumfromschoice = 1;
		while (foundnewproduct == false) {
			// nextInt(poscho) + 1 picks a slot from 1 to poscho uniformly, so a record's chance is
			// its slot count divided by poscho.
			randomnumfromschoice = randomtable.nextInt(poscho) + 1;
			newproduct = siratochoice[randomnumfromschoice];
			if (newproduct != lastproduct) {
				// accept only a multiplication different from the previous one
				foundnewproduct = true;
			} else {
				foundnewproduct = false;
			}
		}
		// The index maps back to its ordered pair: index 22 gives 3 and 2, so theProduct is 6.
		number1ofProduct = num1ofMult[newproduct];
		number2ofProduct = num2ofMult[newproduct];
		theProduct = number1ofProduct * number2ofProduct;
		previousnum1 = number1ofProduct;
		previousnum2 = number2ofProduct;

	}

	// Enables the 20 answer backgrounds and turns the digits blue; buttonsnotenabled greys them,
	// and the threads that block answers call the two in pairs.
	public void buttonsenabled() {
		for (int i = 1; i < 21; i++) {
			buttonLabel[i].setEnabled(true);
			numberLabel[i].setForeground(Color.blue);
		}
	}

	public void buttonsnotenabled() {
		for (int i = 1; i < 21; i++) {
			buttonLabel[i].setEnabled(false);
			numberLabel[i].setForeground(Color.LIGHT_GRAY);
		}

	}

	// Starts a question: picks the factors, resets the per-question flags and help state, shows
	// the board pictures and starts writeproduct, which reads the product out and clears wait when
	// the child may answer.
	public void imagesrun() {
		thenumbersToProduct();

		hasmoved = false;
		hastakenhelp = false;
		towrite = false;
		instructions1b.setEnabled(false);
		instructions2b.setEnabled(false);
		instructions3b.setEnabled(false);
		instructions4b.setEnabled(false);
		for (int i = 0; i < 11; i++) {
			iswrong[i] = false;
			iswritten[i] = false;
		}
		// wait stays true from here until writeproduct finishes, so number clicks during the
		// read-out are ignored.
		wait = true;

		// teacher2b and write2b stay disabled until writeproduct finds thecase 2.
		teacher2b.setEnabled(false);
		write2b.setEnabled(false);

		thecase = 1;
		themethod = 0;

		postowrite = 0;

		// thecase 2 marks a product whose first factor is larger, such as 4 x 2; equal factors
		// such as 3 x 3 stay in case 1, where reversing gives the same product.
		if (number1ofProduct > number2ofProduct)
			thecase = 2;

		pinakasLabel.setBounds(xpinakas, ypinakas, pinakaswidth, pinakasheight);
		findtheposition(420, 340, 450, 190);
		pinakas2Label.setBounds(xpos, ypos, xwidth, yheight);
		paintingLabel.setBounds(xpainting, ypainting, paintingwidth, paintingheight);

		// Clears the previous answer digit before the new product is written.
		productnumberLabel[3].setText("");

		writeproduct wp = new writeproduct();
		Thread threadwp = new Thread(wp);
		threadwp.start();

	}


    // **************************************************************************
    public void writeproduct2() {
        // lays out the answer boxes 1-20 and the product labels

        int x = (int) (315 * xpixel), y = (int) (560 * ypixel);
        // Same grid and product line as the writeproduct thread, but placed at once and silently;
        // givehelp1 and writehelp1 call it to restore the plain layout after a reversed display.
        int w = (int) (60 * xpixel), h = (int) (55 * ypixel);
        int dx = (int) (65 * xpixel);   // translation for next box
        int xxp = x - (int) (15 * xpixel);
        int wwp = 10 * dx + (int) (25 * xpixel);
        answersPanel.setBounds(xxp, y - (int) (10 * ypixel), wwp, (int) (135 * ypixel));
        // Example at xpixel and ypixel 1: digits 1 to 10 sit at x 315, 380 and on to 900 on y 560,
        // and 11 to 20 directly below them at y 620; the pink backing starts at x 300, y 550 and
        // is 675 by 135.
        for (int i = 1; i < 11; i++) {
            int s = y + (int) (60 * ypixel);
            buttonLabel[i].setBounds(x, y, w, h);
            buttonLabel[10 + i].setBounds(x, s, w, h);
            String text = Integer.toString(i);
            numberLabel[i].setBounds(x, y, w, h);
            numberLabel[i].setText(text);
            String text1 = Integer.toString(10 + i);
            numberLabel[10 + i].setBounds(x, s, w, h);
            numberLabel[10 + i].setText(text1);
            x = x + dx;
        }   //end for i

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
        num2OfProductLabel.setIcon(nullIconG);
        equalOfProductLabel.setBounds(xequalLabel, ytimesLabel, timesLabelwidth, timesLabelheight);
        answerOfProductLabel.setBounds(xanswerLabel, ynumLabel, numLabelwidth, numLabelheight);
        productnumberLabel[3].setBounds(xanswerLabel, ynumLabel, numLabelwidth, numLabelheight);
    }// end of writeproduct2

    // ***********************************************************************
    public void clearHistoryDisplay(int mode) {    // for history table and explanation label
        // Only mode 1 changes anything; any other value leaves the history display as it is.
        if (mode == 1) {
            for (int i = 1; i < 47; i++) {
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
        // Shrinks the play controls, sound switches and answer grid to nothing before a reward
        // game covers the frame; basicscreen places them again afterwards.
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
        for (int i = 1; i < 21; i++) {
            numberLabel[i].setBounds(-1000, 0, 0, 0);
        }
        textcorrectanswersLabel.setBounds(-1000, 0, 0, 0);
        correctanswersLabel.setBounds(-1000, 0, 0, 0);
    }// end of clearbasicscreen

    // ***********************************************************************
    public void clearplaychoices() {
        // Hides the game choice rows 1 to 4 and the title row 0 by giving them zero size.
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
        // Title row at design y 400, then choices 1 to 4 every 40 design pixels below it, from 440
        // to 560, each with its radio circle at x 510.
        playLabel[0].setBounds(xpos, ypos, xwidth, yheight);
        textplayLabel[0].setBounds(xpos, ypos, xwidth, yheight);
        for (int i = 1; i < 5; i++) {
            findtheposition(200, 400 + i * 40, 300, 30);
            playLabel[i].setBounds(xpos, ypos, xwidth, yheight);
            textplayLabel[i].setBounds(xpos, ypos, xwidth, yheight);
            findtheposition(510, 400 + i * 40, 30, 30);
            choiceplayLabel[i].setBounds(xpos, ypos, xwidth, yheight);
        }    //end for i
    }//end of writeplaychoices

    // ***********************************************************************
    public void basicscreen() {
        // Places the top controls again after a reward game and calls screenForPlay, which builds
        // the room and starts a new question.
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
        screenForPlay();
    }//end of basicscreen

    // ***********************************************************************
    public void screenForChoices() {
        // screen with the play choices on the left and the history buttons on the right
        clearHistoryDisplay(1);
        // Builds the choice screen: hides the play controls and product line and splits the frame
        // into a grey left half with the title and game choices and a light grey right half with
        // the history buttons.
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
        // The background panels are sized from screenW and screenH directly, each covering half of
        // the frame's width.
        backgroundPanel.setBounds(0, 0, screenW / 2, screenH);
        backgroundPanel.setBackground(Color.gray);    // left panel
        historyPanel.setBackground(Color.lightGray);       // history panel
        historyPanel.setBounds(screenW / 2, 0, screenW / 2, screenH);

        findtheposition(320, 80, 60, 55);

        findtheposition(125, 120, 520, 40);
        choicePanel.setBounds(xpos, ypos, xwidth, yheight);   // first text in choices
        findtheposition(125, 160, 520, 40);
        choiceinfoPanel.setBounds(xpos, ypos, xwidth, yheight); // second text in choices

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
        // Takes the room and the question off the frame and enables the main buttons again;
        // teacher2b is only enabled when the factors of the last question differ, since reversing
        // equal factors gives the same product.
        for (int i = 1; i < 21; i++) {
            buttonLabel[i].setBounds(-1000, 0, 0, 0);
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
        if (number1ofProduct != number2ofProduct) {
            teacher2b.setEnabled(true);
        }
    }// end of clearscreenofplay
    // ********************************************************************

    public void screenForPlay() {
        // screen with the room picture and the play buttons
        clearHistoryDisplay(1);
        // Hides the choice screen, draws the wall over the top 70% of the frame and the floor
        // below it, places the scene pictures and play buttons, then starts a question through
        // imagesrun.
        backgroundPanel.setBounds(-3000, 0, 0, 0);
        historyPanel.setBounds(-3000, 0, 0, 0);
        choicePanel.setBounds(-3000, 0, 0, 0);
        historyb.setBounds(-400, 0, 0, 0);
        newhistoryb.setBounds(-400, 0, 0, 0);
        choiceinfoPanel.setBounds(-3000, 0, 0, 0);
        textPanel.setBounds(-1000, 0, 0, 0);
        backgroundPanel.setBounds(-1000, 0, 0, 0);
        historyPanel.setBounds(-1000, 0, 0, 0);
        // Example with screenH 1035: the wall is 724 pixels high and the floor starts at 724 and
        // is 310 high.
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
            // Takes the history table off screen, zeroes tries and successes, then writes 46 lines
            // of 0,0 so the file holds one record per index.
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

        // The arrays are zeroed as well, so a caller that goes on to read tries and successes sees
        // the same zeros as the file.
        for (int i = 1; i < 47; i++) {
            successes[i] = 0;
            tries[i] = 0;
        }

        for (int i = 1; i < 47; i++) {
            numbersPanel[i].setBounds(-1000, 0, 0, 0);
            numbersLabel[i].setBounds(-1000, 0, 0, 0);
        }// end for i

        // A separate HistoryData is used, so the output stream of the shared history instance is
        // left untouched.
        HistoryData data = new HistoryData();

        // open file
        data.openfile();

        // write empty records to the file
        for (int i = 1; i < 47; i++) {
            data.addRecord(0, 0);
        }// end for i

        // The file is closed whatever the mode, so the empty records reach it.
        data.closefile();
    }//end of initialisehistory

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
            // A Formatter on a File creates the file or truncates an existing one, so every write
            // pass replaces the whole History File; on any exception output is left null and
            // addRecord then writes nothing.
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
            // Closing flushes the Formatter's buffered lines to the file; output is set to null so
            // a second call does nothing.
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
            // The Scanner goes into the frame's shared input field rather than into this object,
            // so readRecords on any HistoryData reads from it; a file that cannot be found returns
            // 1.
            try {
                File dataFile = DataPaths.getDataFile("Files/" + filenameSt);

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
            // Closes the shared input Scanner and sets it to null; does nothing when none is open.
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

            // Reads through a fresh HistoryData; when the file cannot be opened the history is
            // reset, which also writes a new file of zeros.
            HistoryData historyfile = new HistoryData();

            if (historyfile.openfileRead() == 0) {
                historyfile.readRecords();
                historyfile.closefileRead();
            } else {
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

            openfile();

            // Writes one 'tries,successes' line per record in index order, so line n of the file
            // is record n when read back.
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

            // i counts the non-empty lines read, and line i fills tries[i] and successes[i]; a
            // non-empty line without a comma still uses up its index, leaving that record as it
            // was.
            int i = 0;

            // Reached when no file is open; the history is reset to zeros instead.
            if (input == null) {
                initialiseHistory(1);

                return;
            }

            while (input.hasNextLine()) {

                String aLine = input.nextLine();
                if (aLine.length() == 0) {
                    continue;  // check length
                }
                i++;
                int index = aLine.indexOf(',');
                if (index < 0) {
                    continue; // check if record
                }
                // Example: the line ' 4 , 3 ' sets tries to 4 and successes to 3 after trimming; a
                // part that is not a number makes parseInt throw.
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

                // Each record is one line such as 4,3 followed by the platform line separator that
                // %n produces.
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
            // Both values go through the setters, which store them as given with no range check.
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
                // Selecting game i dots its circle and clears the other three, so exactly one of
                // the four is marked; ending reads the value after the fifth counted correct
                // answer.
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
                // Page i of the history table, 1 to 5, is drawn by displayHistory.
                if (event.getSource() == productchoiceLabel[i]) {
                    displayHistory(i);
                }
            }

            // for 10 times - plays
            for (int i = 1; i < 11; i++) {
                // In write mode a click on box i, or on its digit, empties it and makes it the
                // target of the next number click; the remaining boxes that are neither wrong nor
                // written, and the answer box, are marked W as still open.
                if (towrite) {
                    // a row is chosen to be written again
                    if (event.getSource() == foraddLabel[i]
                            || event.getSource() == foraddnumberLabel[i]) {

                        foraddLabel[i].setIcon(nullIconforaddG);
                        foraddnumberLabel[i].setText("");

                        // 0 for result, 1 - 10 other
                        postowrite = i;

                        buttonsenabled();

                        iswritten[i] = false;

                        // rows 1 - 10 that are neither wrong nor written
                        for (int i3 = 1; i3 < 11; i3++) {
                            if (i3 != i & !iswrong[i3] & !iswritten[i3]) {
                                foraddLabel[i3].setIcon(nullIconforaddW);
                            }
                        }

                        // The answer box is marked W unless it holds a wrong answer.
                        if (!iswrong[0]) {
                            answerOfProductLabel.setIcon(nullIconW);
                        }

                    }
                }

            }

            // for result
            if (towrite) {
                // The same selection for the answer box: postowrite 0 routes the next number click
                // to the answer check below.
                if (event.getSource() == answerOfProductLabel
                        | event.getSource() == productnumberLabel[3]) {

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

                    // postowrite 12, set by writehelp1 and writehelp2, means nothing is selected
                    // yet, so number clicks are ignored until a box or the answer is chosen.
                    if (postowrite != 12) {
                        if (event.getSource() == numberLabel[i]) {

                            // answer of the product
                            if (postowrite == 0) {

                                // wait is raised at once so a second quick click is not judged
                                // while ending or wronganswer is still running; each of them
                                // lowers it again.
                                wait = true;

                                thegivenanswer = i;

                                // the right answer was chosen
                                if (i == theProduct) {

                                    // Play and home are disabled until ending has read the product
                                    // out.
                                    playb.setEnabled(false);
                                    homeb.setEnabled(false);

                                    buttonLabel[i].setIcon(nullIconG);

                                    String sitp = Integer.toString(i);
                                    productnumberLabel[3].setText(sitp);

                                    // the fact that it is correct known
                                    answerOfProductLabel.setIcon(nullIconG);

                                    ending aen = new ending();

                                    // create thread to handle the ending
                                    Thread aNewEnding = new Thread(aen);

                                    aNewEnding.start();

                                    // if have not taken help, add one to number of correct answers, and successes
                                    if (!hastakenhelp) {
                                        // correctanswers counts only unhelped correct answers;
                                        // once it passes 4, ending starts the selected reward
                                        // game.
                                        correctanswers++;

                                        // Places the success counter at the top right, about 1120
                                        // design pixels across; its text is set just below.
                                        findtheposition(1120, -5, 1600 / 10, 600 / 20);
                                        correctanswersLabel.setBounds(xpos, ypos, xwidth, yheight);

                                        findtheposition(1120, -3, 1600 / 10, 600 / 20);
                                        textcorrectanswersLabel.setText("SUCCESSES: " + Integer.toString(correctanswers));
                                        textcorrectanswersLabel.setBounds(xpos, ypos, xwidth, yheight);

                                        // Records one try and one success for the ordered pair, so
                                        // 3 x 2 updates record 22; a helped correct answer is not
                                        // recorded at all.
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

                                    // Marks the answer box wrong, so the open-box marking in write
                                    // mode leaves its red icon in place.
                                    iswrong[0] = true;

                                    // A wrong answer is recorded as a try without a success,
                                    // whether or not help was taken.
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

                                // In write mode each box should hold number2ofProduct, the value
                                // added repeatedly, or number1ofProduct after the reversed help
                                // (themethod 2). Example 4 x 2: boxes expect 2, or 4 after
                                // teacher2b or write2b.
                                numberstart1tmp = number1ofProduct;

                                // finds the right answer
                                number2tmp = number2ofProduct;

                                if (themethod == 2) {
                                    number2tmp = numberstart1tmp;
                                }

                                // The clicked number is shown even when wrong, and the box is then
                                // coloured G or R.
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
			// Outside the try, so wait is cleared even if the sleep or playback throws.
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
            // Dealwritehistoryfile reads the file before adding to record sitp, so counts written
            // since the last read are kept, then writes all 46 records back with
            // writehistoryfile(47); outcome 2 adds the try only.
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
        // Page title at design (690, 80); the five page buttons follow 300 design pixels to its
        // right, each 60 wide and 70 apart.
        explain2Panel.setBounds(xpos, ypos, xwidth, yheight);
        explain2Label.setBounds(xpos, ypos, xwidth, yheight);

        // choices to the right of the title
        xpos += (int) (300 * xpixel);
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

        // The rows are first moved to x -1000 with zero size and then to x -400 at 50 by 50, the
        // off-screen place used for these rows elsewhere.
        for (int i = 1; i < 47; i++) {
            // number
            numbersPanel[i].setBounds(-1000, 0, 0, 0);
            numbersLabel[i].setBounds(-1000, 0, 0, 0);
        }

        // move all results off the screen
        for (int i = 1; i < 47; i++) {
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
            // The arrays are zeroed before the read, so records missing from the file show 0 / 0
            // rather than counts left from an earlier read.
            tries[j] = 0;
            successes[j] = 0;
        }

        // reads table from history file into tries and successes
        history.readhistoryfile();

        int rectemp, choicetempx, offset;

        String temp;

        clearsumresults();

        // headings
        findtheposition(790, 130, 150, 30);
        explainPanel.setBounds(xpos, ypos, xwidth, yheight);
        explainLabel.setBounds(xpos, ypos, xwidth, yheight);

        // vertical distance between rows
        rectemp = (int) (42 * ypixel);

        // number of rows shown
        offset = 0;

        // offset counts the rows already placed on this page, so the n-th matching record is drawn
        // n - 1 row steps below design y 180.
        boolean track = false;

        // the products belonging to each page
        for (int j = 1; j < 47; j++) {
            track = false;

            // Page 1 shows products 1 to 5, which are 10 records; the five pages hold 10, 10, 11,
            // 7 and 8 records, all 46 together.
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

            // Each row has three columns: the pair text at x 690, 'successes / tries' at 790 and
            // the strip at 960, all in design pixels.
            if (track) {
                // the product
                choicetempx = 690;

                findtheposition(choicetempx, 180, 80, 35);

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

                // The green strip is hidden first, so a record without tries shows only the plain
                // yellow strip.
                successPanel[j].setBounds(-1000, 0, 0, 0);

                triesPanel[j].setBackground(Color.yellow);

                // if have answers then are results
                if (tries[j] > 0) {

                    // success as a fraction of tries
                    // if have more tries than successes, then red

                    float tempsuc = successes[j];
                    float temptrs = tries[j];

                    // The strip behind turns red as soon as one try has failed, and the green
                    // strip then covers the share of successes.
                    if (temptrs > tempsuc) {
                        triesPanel[j].setBackground(Color.red);
                    }

                    // Example: 3 successes in 4 tries at xpixel 1 gives a green strip 262 pixels
                    // wide over a 350 pixel red one; the green strip was added to the frame before
                    // the tries strip, so it paints on top.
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
         * The clips are spaced by fixed sleeps of 1000 and 1500 ms, so the screen clears about 2.5
         * seconds after the click; the next question waits for playb.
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

                // This thread never calls buttonsenabled, so the answer grid stays grey until the
                // next question's writeproduct enables it.
                buttonsnotenabled();

                // speak out the product
                Sound.play("Files/Sounds/N" + Integer.toString(theProduct) + ".wav");

                Thread.sleep(1000);

                // A helped answer gets the correct clip instead of bravo.
                if (!hastakenhelp) {
                    Sound.play("Files/Sounds/bravo.wav");
                } else {
                    Sound.play("Files/Sounds/correct.wav");
                }

                Thread.sleep(1500);

                playb.setEnabled(true);
                homeb.setEnabled(true);

                // hasmoved is reset so that clearScreenOfplay1 also hides the product line,
                // including one moved by the reversed help.
                hasmoved = false;

                clearScreenOfplay1();

                wait = false;

                // The single & evaluates both sides but acts as a plain and: at least 5 counted
                // answers and game 1, 2 or 3. Game 1 starts rockettomoon and games 2 and 3
                // footballA1, each of which returns through basicscreen to a new question.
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

                    // The counter restarts so the next reward needs another five unhelped correct
                    // answers.
                    correctanswers = 0;
                }

            } catch (Exception e) {

            }

            // Outside the try, so play and home are enabled again even when a sleep is
            // interrupted.
            playb.setEnabled(true);
            homeb.setEnabled(true);

        } // end run
    } // end class

    // Teacher help for the plain order: writes number2ofProduct into number1ofProduct addition
    // boxes one by one, draws the circle grid in number1ofProduct groups and speaks the steps when
    // sound is on, then enables help, instructions and answers again.
    class givehelp1 implements Runnable {
        public void run() {
            try {
                // postowrite 0 routes the next number click to the answer itself.
                postowrite = 0;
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
                answerOfProductLabel.setIcon(nullIconG);
                // withsound is saved because the redraw after a reversed display turns sound off;
                // it is restored at the end of the try block.
                boolean temp = withsound;
                // After teacher2b or write2b the product line may be moved and reversed, so it is
                // cleared and drawn again in the plain layout.
                if (themethod == 2) {
                    clearScreenOfplay1();
                    withsound = false;
                    writeproduct2();
                }
                productnumberLabel[3].setText("");
                themethod = 1;
                // Centres the boxes on the board: 3 boxes at xpixel 1 give xwhere 200 + (840 -
                // 320) / 2 - 10 = 450, boxes at 530, 610 and 690 and plus signs at 570 and 650.
                int xwhere = xpinakas + (int) ((840f * xpixel - (num1op + 1) * 80 * xpixel) / 2f) - (int) (10f * xpixel);
                int xwhereplus = xwhere + (int) (40f * xpixel);
                int ywhere = (int) (220f * ypixel);
                int width = (int) (40f * xpixel);
                int hh = (int) (35f * ypixel);
                int appear = (int) (80f * xpixel);
                if (withsound) {
                    // A first factor of 1 gets its own clips; the clip names are built from the
                    // factors, with an F prefix on num1op's clip when it is 3 or 4.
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
                // Boxes appear 200 ms apart; the plus sign after box k is placed only while k is
                // below num1op, so 3 boxes get 2 plus signs.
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
                Thread.sleep(1000);
                // The circle grid and its strips appear 1 second after the last box, grouped as
                // number1ofProduct groups of number2ofProduct.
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

                // instructions4b only in write mode and the reversed-order controls only for
                // thecase 2, matching what writeproduct enables.
                instructions1b.setEnabled(true);
                instructions2b.setEnabled(true);
                if (towrite) instructions4b.setEnabled(true);
                teacher1b.setEnabled(true);
                write1b.setEnabled(true);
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

    // Teacher help for the reversed order: with thecase 2 and themethod 2 it slides the product
    // line left once, writes the reversed product beside it and fills number1ofProduct into
    // number2ofProduct boxes, then regroups the grid with placecirclesPanels(2).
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
                // The factors are swapped and the product line moved only when the first factor is
                // larger; otherwise num1op and num2op keep the plain order.
                boolean flag = (thecase == 2) & (themethod == 2);
                if (flag) {  // swapped factors: slide the product left and show the reversed product beside it
                    num1op = number2ofProduct;
                    num2op = number1ofProduct;
                    if (!hasmoved) {
                        int temp = 0;
                        answerOfProductLabel.setBounds(-1000, 0, 0, 0);
                        for (int k = 1; k < 8; k++) {
                            temp += (int) (20f * xpixel);
                            productPanelMoveLeft(temp);
                            Thread.sleep(100);
                        }
                    }
                    // The reversed product sits 130 design pixels right of the original positions,
                    // its answer 270 further still: at xpixel 1, 470 + 130 + 270 = 870.
                    int dif = (int) (130f * xpixel);
                    if (!hasmoved) {
                        bnum1OfProductLabel.setBounds(xnum1Label + dif, ynumLabel, numLabelwidth, numLabelheight);
                        String st = Integer.toString(number2ofProduct);
                        productnumberLabel[4].setBounds(xnum1Label + dif, ynumLabel, numLabelwidth, numLabelheight);
                        productnumberLabel[4].setText(st);
                        Thread.sleep(500);
                        btimesLabel.setBounds(xtimesLabel + dif, ytimesLabel, timesLabelwidth, timesLabelheight);
                        Thread.sleep(500);
                        bnum2OfProductLabel.setBounds(xnum2Label + dif, ynumLabel, numLabelwidth, numLabelheight);
                        productnumberLabel[5].setBounds(xnum2Label + dif, ynumLabel, numLabelwidth, numLabelheight);
                        String st1 = Integer.toString(number1ofProduct);
                        productnumberLabel[5].setText(st1);
                        Thread.sleep(500);
                        bequalOfProductLabel.setBounds(xequalLabel + dif, ytimesLabel, timesLabelwidth, timesLabelheight);
                        productnumberLabel[3].setBounds(xnum1Label + dif + (int) (270f * xpixel), ynumLabel, numLabelwidth, numLabelheight);
                        Thread.sleep(500);
                        answerOfProductLabel.setBounds(xnum1Label + dif + (int) (270f * xpixel), ynumLabel, numLabelwidth, numLabelheight);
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
                // Same centring as in givehelp1 with the possibly swapped num1op: 4 x 2 reversed
                // gives 2 boxes, xwhere 200 + (840 - 240) / 2 - 10 = 490 and boxes at 570 and 650.
                int xwhere = xpinakas + (int) ((840f * xpixel - (num1op + 1) * 80 * xpixel) / 2f) - (int) (10f * xpixel);
                int xwhereplus = xwhere + (int) (40f * xpixel);
                int ywhere = (int) (220f * ypixel);
                int width = (int) (40f * xpixel);
                int hh = (int) (35f * ypixel);
                int appear = (int) (80f * xpixel);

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
                // After the boxes the strips switch to one per grid row, which for the swapped 4 x
                // 2 shows 2 groups of 4.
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

                // Keeps the moved, reversed product on screen through clearScreenOfplay1 and stops
                // the slide from repeating.
                hasmoved = true;

            } catch (Exception e) { }
        }

        /**
         * Shifts the first product line left by tm pixels and widens the magenta panel by 270
         * design pixels so it spans both products; the answer label is shrunk to nothing while the
         * line moves.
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

    // Write mode for the plain order: shows number1ofProduct empty W boxes with plus signs and the
    // grouped circles but fills nothing; the child picks a box or the answer, then a number.
    class writehelp1 implements Runnable {
        public void run() {
            try {
                instructions4b.setEnabled(true);
                buttonsnotenabled();
                // 12 is the nothing-selected value that makes mouseClicked ignore number clicks
                // until a box or the answer box is clicked.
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
                // After a reversed display the product line is rebuilt silently in the plain
                // layout; wait is raised for the redraw and lowered at the end.
                if (themethod == 2) {
                    wait = true;
                    clearScreenOfplay1();
                    writeproduct2();
                }
                themethod = 1;
                int xwhere = xpinakas + (int) ((840f * xpixel - (num1op + 1) * 80 * xpixel) / 2f) - (int) (10f * xpixel);
                int xwhereplus = xwhere + (int) (40f * xpixel);
                int ywhere = (int) (220f * ypixel);
                int width = (int) (40f * xpixel);
                int hh = (int) (35f * ypixel);
                int appear = (int) (80f * xpixel);


                for (int k = 1; k < num1op + 1; k++) {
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

	// Write mode for the reversed order: clears the help drawings, moves the product line and
	// shows the reversed product once when thecase is 2, and lays out empty boxes for the reversed
	// sum when themethod is 2.
	class writehelp2 implements Runnable {

		public void productPanelMoveLeft(int dif) {
			// Shifts the product panel and its labels left by dif pixels
			productPanel.setBounds(xproductPanel - dif, yproductPanel, productPanelwidth + (int) (270 * xpixel),
					productPanelheight);
			answerOfProductLabel.setBounds(0, 0, 0, 0);
			// num1:
			num1OfProductLabel.setBounds(xnum1Label - dif, ynumLabel, numLabelwidth, numLabelheight);
			productnumberLabel[1].setBounds(xnum1Label - dif, ynumLabel, numLabelwidth, numLabelheight);
			// *:
			timesLabel.setBounds(xtimesLabel - dif, ytimesLabel, timesLabelwidth, timesLabelheight);
			// num2:
			num2OfProductLabel.setBounds(xnum2Label - dif, ynumLabel, numLabelwidth, numLabelheight);
			productnumberLabel[2].setBounds(xnum2Label - dif, ynumLabel, numLabelwidth, numLabelheight);
			// =:
			equalOfProductLabel.setBounds(xequalLabel - dif, ytimesLabel, timesLabelwidth, timesLabelheight);
		}

		public void run() {
			try {
				wait = true;
				instructions4b.setEnabled(true);
				int halfPart1, width, num1, delay = 100;
				String t;
				postowrite = 12;
				buttonsnotenabled();
				clearScreenOfplay1();
				productnumberLabel[3].setText("");
				answerOfProductLabel.setIcon(nullIconW);
				for (int c = 1; c < 11; c++) {
					foraddLabel[c].setBounds(-1000, 0, 0, 0);
					foraddnumberLabel[c].setBounds(-1000, 0, 0, 0);
					foraddplusLabel[c].setBounds(-1000, 0, 0, 0);
					foraddnumberLabel[c].setText("");
					foraddLabel[c].setIcon(nullIconforaddW);
				}
				// The grid is drawn in the plain grouping first; with themethod 2 it is regrouped
				// by rows below.
				placecircles();
				placecirclesPanels(1);
				num1 = number1ofProduct;
				// For thecase 2 the number of boxes is number2ofProduct, the count of terms in the
				// reversed sum.
				if (thecase == 2) {
					num1 = number2ofProduct;
					int dif;
					if (hasmoved == false) {
						dif = 0;
						answerOfProductLabel.setBounds(-1000, 0, 0, 0);
						for (int c2 = 1; c2 < 8; c2++) {
							dif = dif + (int) (20 * xpixel);
							productPanelMoveLeft(dif);
							Thread.sleep(delay);
						}
					}
					if (hasmoved == false) {
						dif = (int) (130 * xpixel);
						bnum1OfProductLabel.setBounds(xnum1Label + dif, ynumLabel, numLabelwidth, numLabelheight);
						t = Integer.toString(number2ofProduct);
						productnumberLabel[4].setBounds(xnum1Label + dif, ynumLabel, numLabelwidth, numLabelheight);
						productnumberLabel[4].setText(t);
						btimesLabel.setBounds(xtimesLabel + dif, ytimesLabel, timesLabelwidth, timesLabelheight);
						bnum2OfProductLabel.setBounds(xnum2Label + dif, ynumLabel, numLabelwidth, numLabelheight);
						productnumberLabel[5].setBounds(xnum2Label + dif, ynumLabel, numLabelwidth, numLabelheight);
						t = Integer.toString(number1ofProduct);
						productnumberLabel[5].setText(t);
						bequalOfProductLabel.setBounds(xequalLabel + dif, ytimesLabel, timesLabelwidth,
								timesLabelheight);
						answerOfProductLabel.setBounds(xnum1Label + dif + (int) (270 * xpixel), ynumLabel, numLabelwidth,
								numLabelheight);
						productnumberLabel[3].setBounds(xnum1Label + dif + (int) (270 * xpixel), ynumLabel,
								numLabelwidth, numLabelheight);
						answerOfProductLabel.setBounds(xnum1Label + dif + (int) (270 * xpixel), ynumLabel,
								numLabelwidth, numLabelheight);
						answerOfProductLabel.setIcon(nullIconW);
					}
					if (themethod == 2) {
						placecirclesPanels(2);
					}
				}
				
				// Same centring as in givehelp1: for 2 boxes at xpixel 1, width becomes 200 + 300
				// - 10 = 490 and the first box lands at 570.
				width = (int) ((840 * xpixel - (num1 + 1) * 80 * xpixel) / 2);
				width = xpinakas + width - (int) (10 * xpixel);
				halfPart1 = width + (int) (40 * xpixel);
				int fory = (int) (220 * ypixel);
				int xw = (int) (40 * xpixel);
				int ph = (int) (35 * ypixel);
				int distance = (int) (80 * xpixel);
				// Boxes are only placed for themethod 2, which write2b sets before starting this
				// thread.
				if (themethod == 2) {
					for (int c = 1; c < (num1 + 1); c++) {
						foraddLabel[c].setBounds(width + distance, fory, xw, ph);
						foraddnumberLabel[c].setBounds(width + distance, fory, xw, ph);
						if (c < num1) foraddplusLabel[c].setBounds(halfPart1 + distance, fory, xw, ph);
						width = width + distance;
						halfPart1 = halfPart1 + distance;
					}
				}
				wait = false;
				// Stops the slide from repeating and keeps the moved product through
				// clearScreenOfplay1.
				hasmoved = true;
			} catch (Exception ie) {
			}
		}

	}

	// Reads out a new question: lays out the 1 to 20 answer grid, then shows the first factor,
	// times sign, second factor, equal sign and answer box in turn, with a clip or a 500 ms pause
	// between them, places the instruction buttons and finally enables help and answers and clears
	// wait.
	class writeproduct implements Runnable {

		public void run() {
			try {
				int x = (int) (315 * xpixel);
				int y = (int) (560 * ypixel);
				int xw_pin = (int) (60 * xpixel);
				int yw_pin = (int) (55 * ypixel);
				String t;

				int dif = (int) (65 * xpixel);

				int x1 = x - (int) (15 * xpixel);
				int y1 = y - (int) (10 * ypixel);
				// The pink backing is ten column steps wide plus 25 design pixels: 10 x 65 + 25 =
				// 675 at xpixel 1.
				int panelwidth = 10 * dif + (int) (25 * xpixel);
				int panelheight = (int) (135 * ypixel);
				answersPanel.setBounds(x1, y1, panelwidth, panelheight);

				for (int c = 1; c < 11; c++) {
					int y2 = y + (int) (60 * ypixel);
					buttonLabel[c].setBounds(x, y, xw_pin, yw_pin);
					buttonLabel[c + 10].setBounds(x, y2, xw_pin, yw_pin);
					t = Integer.toString(c);
					numberLabel[c].setBounds(x, y, xw_pin, yw_pin);
					numberLabel[c].setText(t);
					t = Integer.toString(c + 10);
					numberLabel[c + 10].setBounds(x, y2, xw_pin, yw_pin);
					numberLabel[c + 10].setText(t);
					x = x + dif;
				}

				// Answers stay grey during the read-out; buttonsenabled at the end makes them
				// usable.
				buttonsnotenabled();
				productPanel.setBounds(xproductPanel, yproductPanel, productPanelwidth, productPanelheight);

				t = Integer.toString(number1ofProduct);
				productnumberLabel[1].setText(t);
				Thread.sleep(500);
				num1OfProductLabel.setBounds(xnum1Label, ynumLabel, numLabelwidth, numLabelheight);
				productnumberLabel[1].setBounds(xnum1Label, ynumLabel, numLabelwidth, numLabelheight);

				if (withsound) {
					String sound = "Files/Sounds/N" + Integer.toString(number1ofProduct) + ".wav";
					// First factors 1, 3 and 4 take the NF clip instead of N.
					if (number1ofProduct == 1 || number1ofProduct == 3 || number1ofProduct == 4) {
						sound = "Files/Sounds/NF"+ Integer.toString(number1ofProduct) + ".wav";
					}
					Sound.play(sound);
					Thread.sleep(1000);
				} else {
					Thread.sleep(500);
				}
				timesLabel.setBounds(xtimesLabel, ytimesLabel, timesLabelwidth, timesLabelheight);

				if (withsound) {
					Sound.play("Files/Sounds/fores.wav");
					Thread.sleep(800);
				} else {
					Thread.sleep(500);
				}

				t = Integer.toString(number2ofProduct);
				productnumberLabel[2].setText(t);
				productnumberLabel[2].setBounds(xnum2Label, ynumLabel, numLabelwidth, numLabelheight);
				num2OfProductLabel.setBounds(xnum2Label, ynumLabel, numLabelwidth, numLabelheight);
				if (withsound) {
					String sound = "Files/Sounds/N" + Integer.toString(number2ofProduct) + ".wav";
					Sound.play(sound);
					Thread.sleep(800);
				} else {
					Thread.sleep(500);
				}
				num2OfProductLabel.setIcon(nullIconG);

				equalOfProductLabel.setBounds(xequalLabel, ytimesLabel, timesLabelwidth, timesLabelheight);
				if (withsound) {
					Sound.play("Files/Sounds/equal.wav");
					Thread.sleep(1500);
				} else {
					Thread.sleep(500);
				}

				answerOfProductLabel.setBounds(xanswerLabel, ynumLabel, numLabelwidth, numLabelheight);
				productnumberLabel[3].setBounds(xanswerLabel, ynumLabel, numLabelwidth, numLabelheight);

				// Instruction buttons 1 and 2 sit left and right in the room at design y 480; 3
				// and 4 join the help buttons in the left column at y 330.
				findtheposition(140, 480, 50, 40);
				instructions1b.setBounds(xpos, ypos, xwidth, yheight);
				findtheposition(980, 480, 50, 40);
				instructions2b.setBounds(xpos, ypos, xwidth, yheight);
				findtheposition(20, 330, 65, 55);
				instructions3b.setBounds(xpos, ypos, xwidth, yheight);
				findtheposition(95, 330, 65, 55);
				instructions4b.setBounds(xpos, ypos, xwidth, yheight);
				// The answerorbuttons clip plays only once per run of the frame, for the first
				// question read out with sound on.
				if (withsound & firsttime) {
					Sound.play("Files/Sounds/answerorbuttons.wav");
					Thread.sleep(2700);
					firsttime = false;
				} else {
					Thread.sleep(500);
				}
				instructions1b.setEnabled(true);
				instructions2b.setEnabled(true);
				// Reversal controls are offered only when the first factor is larger.
				if (thecase == 2) instructions3b.setEnabled(true);
				if (towrite) instructions4b.setEnabled(true);
				teacher1b.setEnabled(true);
				write1b.setEnabled(true);
				if (thecase == 2) {
					teacher2b.setEnabled(true);
				}
				if (thecase == 2) {
					write2b.setEnabled(true);
				}
				

				buttonsenabled();
				wait = false;
			} catch (Exception ie) {
			}
		}
	}

	// Plays the spoken instruction for theinstruction 1 to 4 with help and answers disabled, then
	// enables them the same way the help threads do; instruction 3 also redraws the circle grid
	// with the caption 'a x b' and then 'b x a', regrouping the strips by rows.
	class giveinstructions implements Runnable {
		public void run() {
			try {
				wait = true;
				instructions1b.setEnabled(false);
				instructions2b.setEnabled(false);
				instructions3b.setEnabled(false);
				instructions4b.setEnabled(false);
				teacher1b.setEnabled(false);
				teacher2b.setEnabled(false);
				write1b.setEnabled(false);
				write2b.setEnabled(false);
				homeb.setEnabled(false);
				buttonsnotenabled();
				Thread.sleep(100);
				if (theinstruction == 1) {
					Sound.play("Files/ESounds/forhelpEp2_1.wav");
					Thread.sleep(3700);
				}
				if (theinstruction == 2) {
					Sound.play("Files/ESounds/forhelpEp2_2.wav");
					Thread.sleep(6000);
				}
				// The grid is removed while the changeorder clip has 6.5 seconds, and is drawn
				// again 1 second later.
				if (theinstruction == 3) {
					clearcircles();
					clearcirclesPanel();
					textmultiplicationLabel.setBounds(-1000, 0, 0, 0);
					multiplicationPanel.setBounds(-1000, 0, 0, 0);
					Sound.play("Files/ESounds/changeorder.wav");
					Thread.sleep(6500);
					clearcircles();
					Thread.sleep(1000);
					placecircles();
					placecirclesPanels(1);
					placecirclesPanels(1);
					// Caption example for 4 x 2: '4 x 2' stays for 4 seconds, then '2 x 4' with
					// the row grouping; with themethod 1 the plain grouping returns 2 seconds
					// later.
					String multiplicationtext = Integer.toString(number1ofProduct) + " x "
							+ Integer.toString(number2ofProduct);
					findtheposition(570, 290, 150, 40);
					textmultiplicationLabel.setBounds(xpos, ypos, xwidth, yheight);
					textmultiplicationLabel.setText(multiplicationtext);
					multiplicationPanel.setBounds(xpos, ypos, xwidth, yheight);
					textmultiplicationLabel.setBounds(xpos, ypos, xwidth, yheight);
					textmultiplicationLabel.setText(multiplicationtext);
					Thread.sleep(1000);
					Thread.sleep(3000);
					multiplicationtext = Integer.toString(number2ofProduct) + " x "
							+ Integer.toString(number1ofProduct);
					textmultiplicationLabel.setText(multiplicationtext);
					placecirclesPanels(2);
					if (themethod == 1) {
						Thread.sleep(2000);
						placecirclesPanels(1);
					}
				}
				if (theinstruction == 4) {
					Sound.play("Files/Sounds/towriteat.wav");
					Thread.sleep(7000);
				}
				instructions1b.setEnabled(true);
				instructions2b.setEnabled(true);
				if (towrite) {
					instructions4b.setEnabled(true);
				}
				teacher1b.setEnabled(true);
				write1b.setEnabled(true);
				if (thecase == 2) {
					write2b.setEnabled(true);
					teacher2b.setEnabled(true);
					instructions3b.setEnabled(true);
				}
				wait = false;
				buttonsenabled();
			} catch (Exception ec) {
			}
			// Also lowered outside the try, so an interrupted sleep does not leave wait raised.
			wait = false;
		}
	}

	// Reward game 1: a moon drifts across a night sky while the child launches up to five rockets
	// one at a time, dragging each sideways on the pad and clicking it to fly. Rockets that touch
	// the moon stick to it; the game ends when the fifth lands, the fifth leaves the top or the
	// moon passes the right edge, and then returns through basicscreen.
	class rockettomoon implements Runnable {
		ImageIcon skyIcon, moonIcon;
		/**
		 * Three pictures per rocket, indexes 1 to 3: 1 is the standing picture, 2 and 3 alternate
		 * in flight and are rescaled as the rocket shrinks.
		 */
		ImageIcon[][] rocketIcon = new ImageIcon[6][4];
		ImageIcon[] numIcon = new ImageIcon[6];
		int xofmoon, yofmoon, xofmoonnew, moonwidth, moonheight;
		int[] xofrocket = new int[6];
		int[] yofrocket = new int[6];
		int[] rocketwidth = new int[6];
		int[] rocketheight = new int[6];
		/**
		 * allrockets counts rockets put on the pad (1 to 5), landingrocket is the one currently on
		 * the pad and alllanded counts rockets stuck to the moon.
		 */
		int rocketWinit, rocketHinit, xofrocketinit, yofrocketinit, allrockets, landingrocket, alllanded;
		/**
		 * difofx and difofy hold each landed rocket's offset from the moon's corner, so moonmove
		 * can carry it along.
		 */
		int[] difofx = new int[6];
		int[] difofy = new int[6];
		int moondelay;
		float[] ratio2 = new float[6];
		boolean[] rocketonmoon = new boolean[6];
		JLabel[] rocketLabel = new JLabel[6];
		JLabel skyLabel, moonLabel, numberLabel;
		ImageIcon[] rocketonmoonIcon = new ImageIcon[6];
		/**
		 * endofgame stops moonmove; rocketisclicked blocks a second launch of the rocket on the
		 * pad.
		 */
		boolean endofgame, rocketisclicked;

		public void run() {
			// Each moon step sleeps 20 to 59 ms and moves one design pixel, so a crossing of about
			// 1350 steps takes roughly 27 to 80 seconds.
			moondelay = new Random().nextInt(40) + 20;
			allrockets = 0;
			alllanded = 0;
			endofgame = false;
			xofmoon = 0;
			yofmoon = (int) (10 * ypixel);
			moonwidth = (int) (60 * xpixel);
			moonheight = (int) (60 * ypixel);
			rocketWinit = (int) (50 * xpixel);
			rocketHinit = (int) (80 * ypixel);
			xofrocketinit = (int) (650 * xpixel);
			yofrocketinit = (int) (630 * ypixel);
			// On frames lower than 650 pixels the launch pad is raised to design y 600.
			if (screenH < 650) {
				yofrocketinit = (int) (600 * ypixel);
			}
			for (int c = 1; c < 6; c++) {
				rocketonmoon[c] = false;
				difofx[c] = 0;
				difofy[c] = 0;
			}
			skyIcon = new ImageIcon(new ImageIcon("Files/Pic/nightsky.gif").getImage()
					.getScaledInstance(screenW, screenH, Image.SCALE_SMOOTH));
			moonIcon = new ImageIcon(new ImageIcon("Files/Pic/moon.gif").getImage()
					.getScaledInstance(moonwidth, moonheight, Image.SCALE_SMOOTH));
			for (int c = 1; c < 6; c++) {
				String temp = Integer.toString(c);
				findIconsizes(70, 50);
				numIcon[c] = new ImageIcon(new ImageIcon("Files/Pic/numberG" + temp + ".gif")
						.getImage()
						.getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
			}
			for (int c = 1; c < 6; c++) {
				for (int o = 1; o < 4; o++) {
					String temp = Integer.toString(o);
					rocketIcon[c][o] = new ImageIcon(new ImageIcon("Files/Pic/rocket" + temp + ".gif")
							.getImage()
							.getScaledInstance(rocketWinit, rocketHinit, Image.SCALE_SMOOTH));
				}
			}
			// Every rocket label gets its own drag and click listener, though only the rocket on
			// the pad reacts.
			for (int c = 1; c < 6; c++) {
				rocketLabel[c] = new JLabel(rocketIcon[c][1]);
				add(rocketLabel[c]);
				rocketLabel[c].addMouseMotionListener(new theMouseListener());
				rocketLabel[c].addMouseListener(new theMouseListener());
				rocketwidth[c] = rocketWinit;
				rocketheight[c] = rocketHinit;
			}
			numberLabel = new JLabel();
			add(numberLabel);
			moonLabel = new JLabel(moonIcon);
			add(moonLabel);
			// The sky is added last, so it paints behind the rockets, the moon and the counter.
			skyLabel = new JLabel(skyIcon);
			add(skyLabel);
			skyLabel.setBounds(0, 0, screenW, screenH);
			findtheposition(1260, 120, 70, 50);
			numberLabel.setBounds(xpos, ypos, xwidth, yheight);
			// moonmove runs on its own thread for the whole game; the first rocket is then put on
			// the pad.
			moonmove moving = new moonmove();
			new Thread(moving).start();
			// put the first rocket on the launch position
			rocketisclicked = false;
			allrockets = 1;
			landingrocket = allrockets;
			xofrocket[allrockets] = xofrocketinit;
			yofrocket[allrockets] = yofrocketinit;
			rocketLabel[allrockets].setBounds(xofrocketinit, yofrocketinit, rocketWinit, rocketHinit);
		}

		class theMouseListener extends MouseInputAdapter {
			/**
			 * A drag moves only the rocket on the pad, and only before lift-off; the step is the
			 * pointer's x inside the label scaled by xpixel, minus 20 design pixels, so at xpixel
			 * 1 a drag reported at x 35 moves it 15 pixels right and one at x 5 moves it 15 left.
			 */
			public void mouseDragged(MouseEvent e) {
				int x = e.getX();
				int theMCx = (int) (x * xpixel);
				if (yofrocket[landingrocket] == yofrocketinit) {
					xofrocket[landingrocket] = xofrocket[landingrocket] + theMCx
							- (int) (20 * xpixel);
					rocketLabel[landingrocket].setBounds(xofrocket[landingrocket],
							yofrocket[landingrocket], rocketWinit, rocketHinit);
				}
			}

			/**
			 * A click launches the pad rocket once; rocketisclicked is cleared only when the next
			 * rocket is put on the pad.
			 */
			public void mouseClicked(MouseEvent e) {
				boolean theCount = (e.getSource() == rocketLabel[landingrocket])
						& (!rocketisclicked);
				if (theCount) {
					rocketisclicked = true;
					rocketmove go = new rocketmove();
					new Thread(go).start();
				}
			}
		}

		/**
		 * Moves the moon one step per loop, gives newly landed rockets their landed picture at
		 * their current size and carries them along; when the game ends it clears the scene and
		 * rebuilds the play screen.
		 */
		class moonmove implements Runnable {
			/**
			 * initial[c] marks landed rockets whose picture has not yet been made, so each is
			 * rescaled only once.
			 */
			boolean[] initial = new boolean[6];

			public void run() {
				try {
					for (int c = 1; c < 6; c++) {
						initial[c] = true;
					}
					xofmoonnew = xofmoon;
					int w = 0;
					while (!endofgame) {
						moonLabel.setBounds(xofmoonnew, yofmoon, moonwidth, moonheight);
						for (int c = 1; c < 6; c++) {
							if (rocketonmoon[c]) {
								if (initial[c]) {
									rocketonmoonIcon[c] = new ImageIcon(new ImageIcon(
											"Files/Pic/rocket1.gif").getImage()
											.getScaledInstance(rocketwidth[c],
													rocketheight[c],
													Image.SCALE_SMOOTH));
									rocketLabel[c].setIcon(rocketonmoonIcon[c]);
									initial[c] = false;
									// The game ends 1 second after the fifth rocket has landed.
									if (c == 5) {
										Thread.sleep(1000);
										endofgame = true;
									}
								}
								// Landed rockets keep their offset from the moon: y is yofmoon
								// minus difofy, and difofy was stored as yofmoon minus the
								// rocket's y at landing.
								xofrocket[c] = xofmoonnew + difofx[c];
								yofrocket[c] = yofmoon - difofy[c];
								rocketLabel[c].setBounds(xofrocket[c], yofrocket[c],
										rocketwidth[c], rocketheight[c]);
							}
						}
						Thread.sleep(moondelay);
						w++;
						xofmoonnew = xofmoon + (int) (w * xpixel);
						// At xpixel 1.4 this ends the game once the moon is past 1890 pixels.
						if (xofmoonnew > (int) (1350 * xpixel)) {
							endofgame = true;
						}
					}
					// The play screen and a new question come back through basicscreen, which
					// calls screenForPlay.
					clearscreenofgame();
					basicscreen();
				} catch (Exception e3) {
				}
			}

			public void clearscreenofgame() {
				skyLabel.setBounds(0, 0, 0, 0);
				moonLabel.setBounds(0, 0, 0, 0);
				numberLabel.setBounds(0, 0, 0, 0);
				for (int c = 1; c < 6; c++) {
					rocketLabel[c].setBounds(0, 0, 0, 0);
				}
			}
		}

		/**
		 * Flies one rocket upward 1.5 design pixels per 5 ms step, shrinking it as it rises, until
		 * it lands on the moon or leaves the top; at step 200 it puts the next rocket on the pad.
		 */
		class rocketmove implements Runnable {
			/**
			 * Captures the pad rocket when the object is created, so later changes of
			 * landingrocket do not affect this flight.
			 */
			int therocket = landingrocket;
			int[] c = new int[6];

			public void run() {
				try {
					c[therocket] = 0;
					float dny = 1.5f * ypixel;
					while ((yofrocket[therocket] > -rocketHinit)
							& (!rocketonmoon[therocket])) {
						if (c[therocket] % 8 == 0) {
							// the rocket gets smaller as it rises
							ratio2[therocket] = (float) (yofrocket[therocket] + 2 * rocketHinit)
									/ yofrocketinit;
							// Example with yofrocketinit 630 and rocketHinit 80 at ypixel 1: the
							// size ratio stays at 1 until y falls below 470 and is 0.5 at y 155.
							if (ratio2[therocket] > 1.0f)
								ratio2[therocket] = 1.0f;
							rocketwidth[therocket] = (int) (ratio2[therocket] * rocketWinit);
							rocketheight[therocket] = (int) (ratio2[therocket] * rocketHinit);
							for (int o = 2; o < 4; o++) {
								String temp = Integer.toString(o);
								rocketIcon[therocket][o] = new ImageIcon(new ImageIcon(
										"Files/Pic/rocket" + temp + ".gif")
										.getImage()
										.getScaledInstance(
												rocketwidth[therocket],
												rocketheight[therocket],
												Image.SCALE_SMOOTH));
							}
							rocketLabel[therocket]
									.setIcon(rocketIcon[therocket][2]);
						}
						c[therocket]++;
						// The position is computed from the step count, not accumulated: after 200
						// steps the rocket is 300 design pixels above the pad.
						yofrocket[therocket] = yofrocketinit - (int) (c[therocket] * dny);
						rocketLabel[therocket].setBounds(xofrocket[therocket],
								yofrocket[therocket], rocketwidth[therocket],
								rocketheight[therocket]);
						boolean greaterX = (xofrocket[therocket] > xofmoonnew);
						boolean lesserX = (xofrocket[therocket] < xofmoonnew + moonwidth);
						boolean greaterY = (yofrocket[therocket] > yofmoon);
						boolean lesserY = (yofrocket[therocket] < yofmoon
								+ (int) (0.75 * moonheight));
						// The landing test uses the rocket's top-left corner: inside the moon's
						// width and within the upper three quarters of its height.
						if (greaterX & lesserX & greaterY & lesserY) {
							difofx[therocket] = xofrocket[therocket] - xofmoonnew;
							difofy[therocket] = yofmoon - yofrocket[therocket];
							// alllanded selects the counter picture numberG1 to numberG5.
							alllanded++;
							numberLabel.setIcon(numIcon[alllanded]);
							rocketonmoon[therocket] = true;
						}
						Thread.sleep(5);
						// Pictures 2 and 3 alternate every 8 steps: picture 2 at counts 0, 8, 16
						// and picture 3 five steps after each.
						if (c[therocket] % 8 == 5) {
							rocketLabel[therocket]
									.setIcon(rocketIcon[therocket][3]);
						}
						// After 200 steps, 1 second of sleeps, the next rocket comes to the pad
						// while this one is still flying; no more are added after the fifth.
						if ((c[therocket] == 200) & (allrockets < 5)) {
							rocketisclicked = false;
							allrockets++;
							landingrocket = allrockets;
							xofrocket[allrockets] = xofrocketinit;
							yofrocket[allrockets] = yofrocketinit;
							rocketLabel[allrockets].setBounds(xofrocketinit, yofrocketinit,
											rocketWinit, rocketHinit);
						}
						// The fifth rocket leaving the top ends the game even when it missed the
						// moon.
						if (yofrocket[5] < 0) {
							endofgame = true;
						}
					}
				} catch (Exception e3) {
				}
			}
		}
	}

    // Reward games 2 and 3: a penalty scene built from frame tables for a 1024x576 picture, scaled
    // to the frame. In game 2 the child clicks the player to start the run-up and clicks again
    // with the left or right button to shoot; in game 3 the child clicks the keeper to start and
    // clicks it during the run-up to dive left or right. After three counted rounds the scene
    // returns through basicscreen.
    class footballA1 implements Runnable {
		// ВРАТАРЬ И ИГРОК
        int xkeaperL[] = new int[15], ykeaperL[] = new int[15], xkeaperR[] = new int[15], ykeaperR[] = new int[15];
        /**
         * Keeper frames 1 to 14 and player frames 1 to 24 each have their own size and position;
         * every table starts at index 1.
         */
        int keaperwidth[] = new int[15], keaperheight[] = new int[15], initkeaperheight[], initkeaperwidth[], initxLkeaper[], inityLkeaper[],
                initxRkeaper[], inityRkeaper[], playerwidth[] = new int[25], playerheight[] = new int[25],
                xplayer[] = new int[25], yplayer[] = new int[25],
                initplayerwidth[], initplayerheight[], initxplayer[], inityplayer[];
		// МЯЧ
        int ballwidth[] = new int[5], ballheight[] = new int[5],
                initx2ofball[] = new int[7], initx3ofball[] = new int[7], initx3bofball[] = new int[7], inity1ofball[] = new int[7],
                inity2ofball[] = new int[7], inity3ofball[] = new int[7], inity3bofball[] = new int[7];
		int[] initx1ofball = new int[7];
        /**
         * wheretokick is 1 left, 2 centre or 3 right; keaperaction uses the same values for the
         * keeper, 2 meaning it stays. playstage is 0 before the run-up, 1 during it, 2 once a shot
         * or dive is chosen and 3 after a scored game 3 shot.
         */
        int x1ofball, x2ofball, x3ofball, y1ofball, y2ofball, y3ofball, wheretokick, keaperaction, timeofkeaperaction, playstage, stepofplayer, keaperdelay, keaperstepdelay;
		// СКОРОСТЬ МЯЧА
        float balldx, balldy, balldx1, balldy1;
		// ВРЕМЯ В НАПРАВЛЕНИИ МЯЧА D1,D2
		// ПОПЫТКИ,ГОЛЫ
        int time1ofball, time2ofball, tries, alltries, rightgoals;
        /**
         * ratiox and ratioy scale this scene's 1024x576 design coordinates, separately from xpixel
         * and ypixel.
         */
        float ratiox, ratioy;
        int goals;
		// ВРЕМЯ ПОПЫТОК
        long time1, time2, timedelay;
        /**
         * endofshoot is raised when the ball reaches the goal point; goal holds the outcome of the
         * current round.
         */
        boolean endofshoot, goal, keaperreacted;

        ImageIcon gipedoIcon, keaperLIcon[] = new ImageIcon[15], keaperRIcon[] = new ImageIcon[15], ballIcon[] =
                new ImageIcon[5], playerIcon[] = new ImageIcon[25];
        ImageIcon goalsIcon, shootIcon;
        JLabel gipedoLabel, keaperLabel, ball1Label, ball2Label, playerLabel, shootLabel, goalsLabel;
        JLabel textgoalsLabel;

		// ВЫПОЛНЯЕТСЯ УДАР ПО ЛЮБОМУ
        boolean shoot;

        @Override
        public void run() {
            playstage = 0;
            shoot = false;
            // Example for a 1920 by 1035 frame: ratiox 1.875 and ratioy about 1.797, so the ball
            // spot at (502, 410) lands at (941, 736).
            ratiox = (float) screenW / 1024;
            ratioy = (float) screenH / 576;
            // member variables for keaper
            initkeaperwidth = new int[]{0, 70, 74, 74, 74, 73, 78, 171, 172, 182, 182, 189, 189, 180, 174};
            initkeaperheight = new int[]{0, 126, 106, 106, 102, 102, 109, 116, 118, 118, 116, 88, 71, 61, 44};
            initxLkeaper = new int[]{0, 486, 480, 476, 474, 472, 458, 422, 362, 344, 316, 290, 264, 244, 234};
            inityLkeaper = new int[]{0, 160, 174, 178, 186, 192, 184, 190, 180, 172, 176, 192, 210, 238, 264};
            initxRkeaper = new int[]{0, 474, 472, 474, 490, 490, 486, 484, 480, 504, 528, 546, 566, 598, 618};
            inityRkeaper = new int[]{0, 160, 174, 178, 186, 192, 184, 190, 180, 172, 176, 192, 210, 238, 264};
            // member variables for player
            initplayerwidth = new int[]{0, 102, 108, 120, 116, 111, 99, 84, 73, 74, 77, 87, 107, 116, 124, 131, 137, 140, 138, 143, 144, 144, 114, 97, 83};
            initplayerheight = new int[]{0, 196, 203, 206, 212, 210, 196, 195, 201, 207, 210, 208, 199, 200, 206, 208, 190, 178, 173, 173, 169, 169, 170, 171, 167};
            initxplayer = new int[]{0, 298, 298, 292, 298, 310, 326, 346, 364, 370, 374, 378, 372, 360, 354, 356, 358, 364, 370, 374, 382, 386, 404, 412, 428};
            inityplayer = new int[]{0, 324, 322, 318, 312, 308, 302, 298, 292, 286, 276, 272, 270, 264, 258, 254, 258, 256, 262, 262, 262, 262, 262, 256, 260};
            // member variables for ball
            initx2ofball = new int[]{0, 330, 480, 672, 0, 0, 0};
            // Ball targets per wheretokick 1 to 3: the point in the goal, then the resting point,
            // one set behind the line at design y 250 for a goal and one for a miss.
            inity2ofball = new int[]{0, 182, 202, 182, 0, 0, 0};
            initx3ofball = new int[]{0, 116, 300, 900, 0, 0, 0};
            inity3ofball = new int[]{0, 110, 300, 110, 0, 0, 0};
            initx3bofball = new int[]{0, 330, 480, 672, 0, 0, 0};
            inity3bofball = new int[]{0, 250, 250, 250, 0, 0, 0};
            for (int i = 1; i < 15; i++) {
                keaperwidth[i] = (int) (ratiox * initkeaperwidth[i]);
                keaperheight[i] = (int) (ratioy * initkeaperheight[i]);
            }

            for (int i = 1; i < 15; i++) {
                xkeaperL[i] = (int) (initxLkeaper[i] * ratiox);
                ykeaperL[i] = (int) (inityLkeaper[i] * ratioy);
            }
            for (int i = 1; i < 15; i++) {
                xkeaperR[i] = (int) (initxRkeaper[i] * ratiox);
                ykeaperR[i] = (int) (inityRkeaper[i] * ratioy);
            }
            x1ofball = (int) (502 * ratiox);
            y1ofball = (int) (410 * ratioy);
            for (int i = 1; i < 5; i++) {
                // Four ball sizes, 25, 23, 21 and 19 design pixels, used as the ball moves away.
                ballwidth[i] = (int) ((25 - (i - 1) * 2) * ratiox);
                ballheight[i] = (int) ((25 - (i - 1) * 2) * ratioy);
            }
            for (int i = 1; i < 25; i++) {
                playerwidth[i] = (int) (initplayerwidth[i] * ratiox);
                playerheight[i] = (int) (initplayerheight[i] * ratioy);
                xplayer[i] = (int) (initxplayer[i] * ratiox);
                yplayer[i] = (int) (inityplayer[i] * ratioy);
            }
            // all icons
            findIconsizes(440, 30);
            goalsIcon = new ImageIcon(new ImageIcon("Files/Pic/answerpanel.gif").getImage().getScaledInstance(xIconWidth,
                    yIconHeight, Image.SCALE_SMOOTH));
            gipedoIcon = new ImageIcon(new ImageIcon("Files/FileGame1/gipedofootball.gif").getImage().getScaledInstance
                    (screenW, screenH, Image.SCALE_SMOOTH));
            findIconsizes(30, 30);
            shootIcon = new ImageIcon(new ImageIcon("Files/Pic/circleG.gif").getImage().getScaledInstance(xIconWidth,
                    yIconHeight, Image.SCALE_SMOOTH));
            for (int i = 1; i < 15; i++) {
                String gifnum;
                gifnum = Integer.toString(i);
                String fileName = "Files/FileGame1/keaperL" + gifnum + ".gif";
                keaperLIcon[i] = new ImageIcon(new ImageIcon(fileName).getImage().getScaledInstance(keaperwidth[i], keaperheight[i], Image.SCALE_SMOOTH));
                fileName = "Files/FileGame1/keaperR" + gifnum + ".gif";
                keaperRIcon[i] = new ImageIcon(new ImageIcon(fileName).getImage().getScaledInstance(keaperwidth[i], keaperheight[i], Image.SCALE_SMOOTH));
            }
            for (int i = 1; i < 5; i++) {
                ballIcon[i] = new ImageIcon(new ImageIcon("Files/FileGame1/ball.gif").getImage().getScaledInstance
                        (ballwidth[i], ballheight[i], Image.SCALE_SMOOTH));
            }
            for (int i = 1; i < 25; i++) {
                String gifnum;
                gifnum = Integer.toString(i);
                String fileName = "Files/FileGame1/player" + gifnum + ".gif";
                playerIcon[i] = new ImageIcon(new ImageIcon(fileName).getImage().getScaledInstance(playerwidth[i], playerheight[i], Image.SCALE_SMOOTH));
            }
            // labels
            ball1Label = new JLabel(ballIcon[1]);
            ball2Label = new JLabel(ballIcon[4]);
            gipedoLabel = new JLabel(gipedoIcon);
            keaperLabel = new JLabel(keaperLIcon[1]);
            playerLabel = new JLabel(playerIcon[1]);
            // Listeners go on the player and the keeper; game 2 reacts to player clicks and game 3
            // to keeper clicks. The pitch picture is added last, so it paints behind the players
            // and the ball.
            add(playerLabel);
            playerLabel.addMouseMotionListener(new theMouseListener());
            playerLabel.addMouseListener(new theMouseListener());
            keaperLabel.addMouseMotionListener(new theMouseListener());
            keaperLabel.addMouseListener(new theMouseListener());
            add(ball1Label);
            add(keaperLabel);
            add(ball2Label);
            shootLabel = new JLabel(shootIcon);
            add(shootLabel);
            textgoalsLabel = new JLabel();
            int xfont = (int) (30 * xpixel);
            textgoalsLabel.setForeground(Color.blue);
            textgoalsLabel.setHorizontalAlignment(SwingConstants.CENTER);
            textgoalsLabel.setVerticalAlignment(SwingConstants.CENTER);
            textgoalsLabel.setFont(new Font("Serif", Font.BOLD, xfont));
            textgoalsLabel.setText("");
            add(textgoalsLabel);
            goalsLabel = new JLabel(goalsIcon);
            add(goalsLabel);
            add(gipedoLabel);
            gipedoLabel.setBounds(0, 0, screenW, screenH);
            try {
                Thread.sleep(50);
                // State for the first round; the keeper threads set the same fields back between
                // rounds.
                keaperreacted = false;
                shoot = false;
                stepofplayer = 0;
                playstage = 0;
                goal = false;
                endofshoot = false;
                wheretokick = 2;
                keaperdelay = 0;
                tries = 0;
                alltries = 0;
                goals = 0;
                rightgoals = 0;
                // starting positions of player and ball
                playerLabel.setIcon(playerIcon[1]);
                playerLabel.setBounds(xplayer[1], yplayer[1], playerwidth[1], playerheight[1]);
                ball1Label.setBounds(x1ofball, y1ofball, ballwidth[1], ballheight[1]);
                ball2Label.setBounds(0, 0, 0, 0);
                shootLabel.setBounds(0, 0, 0, 0);
                // Game 2 uses keapermove, which dives after the shot; game 3 assumes a goal until
                // a save and uses keapermove2, which dives when the child clicks.
                if (whichplay == 2) {
                    keaperstepdelay = 150;
                    keapermove keapermove = new keapermove();
                    new Thread(keapermove).start();
                }
                if (whichplay == 3) {
                    goal = true;
                    keaperstepdelay = 150;
                    keapermove2 keapermove = new keapermove2();
                    new Thread(keapermove).start();
                }
            } catch (Exception ex) {
            }
        }

        /**
         * Runs the 24-frame run-up at 200 ms per frame, about 4.8 seconds; stepofplayer tells the
         * click handlers how far it has got.
         */
        class playermove implements Runnable {
            @Override
            public void run() {
                try {
                    for (int i = 1; i < 25; i++) {
                        stepofplayer = i;
                        playerLabel.setIcon(playerIcon[i]);
                        playerLabel.setBounds(xplayer[i], yplayer[i], playerwidth[i], playerheight[i]);
                        // Game 3 starts its reaction timer at frame 16, 800 ms before the kick at
                        // frame 20.
                        if ((i == 16) & (whichplay == 3)) {
                            time1 = System.currentTimeMillis();
                        }
                        // At frame 20 the ball leaves unless a shot has started; in game 2 a kick
                        // click sets playstage 2 and chooses the side and outcome, and without one
                        // the kick goes to the centre with goal false.
                        if ((i == 20) & !shoot) {
                            if (whichplay == 2) {
                                time1 = System.currentTimeMillis();
                            }
                            shoot = true;
                            ballmove ballmove = new ballmove();
                            new Thread(ballmove).start();
                            if (whichplay == 2) playstage = 2;
                        }
                        Thread.sleep(200);
                    }
                } catch (Exception ex) {
                }
            }
        }

        /**
         * Moves the ball from the spot to the goal point of wheretokick in 100 steps, shrinking it
         * each quarter, then on to its resting point: into the net with ball2Label for a goal,
         * wide with ball1Label for a miss.
         */
        class ballmove implements Runnable {
            @Override
            public void run() {
                int x2_net, y2_net, x_touch2, y_touch2;
                x2_net = initx2ofball[wheretokick];
                y2_net = inity2ofball[wheretokick];
                x2ofball = (int) (x2_net * ratiox);
                y2ofball = (int) (y2_net * ratioy);
                int tt;    // delay between ball steps
                // A step delay of 15 ms for game 2 and 21 ms for game 3 makes the flight to goal
                // take about 1.5 or 2.1 seconds.
                if (whichplay == 2) {
                    tt = 15;
                } else tt = 21;
                // Game 2 already knows the outcome from the click, so the end point is set before
                // the flight; game 3 decides after the flight, below.
                if (whichplay == 2) {  // where the ball ends after reaching the goal
                    if (goal) {
                        x_touch2 = initx3bofball[wheretokick];
                        y_touch2 = inity3bofball[wheretokick];
                    } else {
                        x_touch2 = initx3ofball[wheretokick];
                        y_touch2 = inity3ofball[wheretokick];
                    }
                    x3ofball = (int) (x_touch2 * ratiox);
                    y3ofball = (int) (y_touch2 * ratioy);
                }
                // balldx is (x2 - x1) / 500; the loops advance i by 5 up to 495, so the ball stops
                // 1% short of the goal point, and the second leg takes 40 steps of 20 ms.
                time1ofball = 500;      // steps of the flight to the goal
                time2ofball = 200;      // steps of the flight after the goal
                ballchanges();
                try {
                    for (int i = 1; i < time1ofball / 4; i = i + 5) {     // first quarter, largest ball
                        ball1Label.setBounds(x1ofball + (int) (i * balldx), (int) (y1ofball + i * balldy), ballwidth[1],
                                ballheight[1]);
                        Thread.sleep(tt);
                    }
                    // each further quarter draws a smaller ball
                    for (int i = time1ofball / 4; i < time1ofball / 2; i = i + 5) {
                        ball1Label.setIcon(ballIcon[2]);
                        ball1Label.setBounds(x1ofball + (int) (i * balldx), (int) (y1ofball + i * balldy), ballwidth[2],
                                ballheight[2]);
                        Thread.sleep(tt);
                    }
                    for (int i = time1ofball / 2; i < 3 * time1ofball / 4; i = i + 5) {
                        ball1Label.setIcon(ballIcon[3]);
                        ball1Label.setBounds(x1ofball + (int) (i * balldx), (int) (y1ofball + i * balldy), ballwidth[3],
                                ballheight[3]);
                        Thread.sleep(tt);
                    }
                    for (int i = 3 * time1ofball / 4; i < time1ofball; i = i + 5) {
                        ball1Label.setIcon(ballIcon[4]);
                        ball1Label.setBounds(x1ofball + (int) (i * balldx), (int) (y1ofball + i * balldy), ballwidth[4],
                                ballheight[4]);
                        Thread.sleep(tt);
                    }
                    // In game 3 a centre kick is saved when the keeper stayed; any other case
                    // keeps goal as set by the keeper clicks.
                    if (whichplay == 3) {
                        if ((wheretokick == 2) & (keaperaction == 2)) {
                            goal = false;    // keaper saves the centre shot
                            keaperLabel.setIcon(keaperLIcon[2]);
                            keaperLabel.setBounds(xkeaperL[2], ykeaperL[2], keaperwidth[2], keaperheight[2]);
                            Thread.sleep(100);
                        }
                        if (keaperaction == 2) {
                            keaperLabel.setIcon(keaperLIcon[1]);
                            keaperLabel.setBounds(xkeaperL[1], ykeaperL[1], keaperwidth[1], keaperheight[1]);
                        }
                        // goals counts scored shots here for game 3 and in the click handler for
                        // game 2.
                        if (goal) {
                            goals++;
                            x_touch2 = initx3bofball[wheretokick];
                            y_touch2 = inity3bofball[wheretokick];
                        } else {
                            x_touch2 = initx3ofball[wheretokick];
                            y_touch2 = inity3ofball[wheretokick];
                        }
                        x3ofball = (int) (x_touch2 * ratiox);
                        y3ofball = (int) (y_touch2 * ratioy);
                        ballchanges();
                    }
                    // endofshoot ends keeper clicks for this round and releases keapermove2's
                    // waiting loop.
                    endofshoot = true;
                    if (!goal) {
                        for (int i = 1; i < time2ofball; i = i + 5) {
                            ball1Label.setIcon(ballIcon[4]);
                            ball1Label.setBounds(x2ofball + (int) (i * balldx1), (int) (y2ofball + i * balldy1),
                                    ballwidth[4], ballheight[4]);
                            Thread.sleep(20);
                        }
                    }
                    // For a goal the near ball is hidden and ball2Label, added after the keeper
                    // and so painted behind it, carries the ball into the net.
                    if (goal) {
                        for (int i = 1; i < time2ofball; i = i + 5) {
                            ball1Label.setBounds(0, 0, 0, 0);
                            ball2Label.setIcon(ballIcon[4]);
                            ball2Label.setBounds(x2ofball + (int) (i * balldx1), (int) (y2ofball + i * balldy1),
                                    ballwidth[4], ballheight[4]);
                            Thread.sleep(20);
                        }
                        if (whichplay == 3) playstage = 3;
                    }
                } catch (Exception ex) {
                }
            }
        }

		/**
		 * Click handler for both games; whichplay and the clicked label tell them apart, and
		 * BUTTON1 or BUTTON3 picks left or right.
		 */
		class theMouseListener extends MouseInputAdapter{
			   
			   public void mouseDragged(MouseEvent e){ // ПЕРЕНОС МЫШЬЮ
			    }
			   public void mouseClicked(MouseEvent e){ // ЩЕЛЧОК МЫШ- ЛЕВЫЙ 1 В ПРАВО 3
				   //ЭТО ИГРА 3  // ПРИ УДАРЕ ПО ВОРОТАМ
				   if(whichplay==3 & !endofshoot==true){
					   // Game 3 clicks count only on the keeper and only while the current shot
					   // has not ended.
					   if (e.getSource()==keaperLabel){ // ЕСЛИ ЭТО ВОРОТА
						    time2 = System.currentTimeMillis(); // ТЕПЕРЬ ВРЕМЯ
					        // Counts from time1, taken at run-up frame 16, so the 1700 ms limit
					        // below is measured from there.
					        timedelay =  time2 - time1; // ВРЕМЯ УДАРА ПО ВОРОТАМ
					      if(e.getButton()==MouseEvent.BUTTON1){ // ЛЕВЫЙ КЛИК
					         // A dive is accepted only after run-up frame 16 and once per round;
					         // goal is assumed unless one of the two save rules below holds.
					         if(playstage==1 & stepofplayer>16){ // УДАР
					        	 keaperaction=1; // В ЛЕВО
					           goal=true;
					           keaperstepdelay=150;
					           // Save rule 1: the ball is already flying, the click comes within
					           // 1700 ms of frame 16 and the dive is to the kicked side; a click
					           // at 1000 ms gives (3100 - 1000) / 10 = 210 ms per dive frame.
					           if(timedelay<1700 & shoot==true & wheretokick==1){
					        	   goal=false;
					        	   keaperstepdelay=(3100-(int)timedelay)/10;
					           }
					           // Save rule 2: diving to the kicked side at frame 19, just before
					           // the kick.
					           if(shoot==false & stepofplayer>18 & wheretokick==1){
					        	   goal=false; // ЗА ПРЕДЕЛЫ КАДРА
					        	   keaperstepdelay=150;
					           }
					           // A dive before frame 19 turns the kick to the centre, which
					           // ballmove only counts as saved when keaperaction is 2, so the
					           // diving keeper concedes.
					           if(stepofplayer<19) wheretokick=2;
					           playstage=2;
					           // МЯЧ
					           findtheposition(1300,10,30,30);
					           shootLabel.setBounds(xpos,ypos,xwidth,yheight);
					         }
					      }
					      else if(e.getButton()==MouseEvent.BUTTON3){	// ПРАВЫЙ КЛИК! ТОЖЕ
					    	  if(playstage==1 & stepofplayer>16){ // УДАР
						           keaperaction=3;
						           goal=true;
						           keaperstepdelay=150;
						           if(timedelay<1700 & shoot==true & wheretokick==3){
						        	   goal=false;
						        	   keaperstepdelay=(3100-(int)timedelay)/10;
						           }
						           if(shoot==false & stepofplayer>18 & wheretokick==3){
						        	   goal=false; // ЗА ПРЕДЕЛЫ КАДРА
						        	   keaperstepdelay=150;
						           }
						           if(stepofplayer<19) wheretokick=2;
						           playstage=2;
						           // МЯЧ
						           findtheposition(1300,10,30,30);
						           shootLabel.setBounds(xpos,ypos,xwidth,yheight);
					    	  }
					      }
					      // A keeper click before the run-up picks the kick side at random:
					      // nextInt(9) + 1 gives 1 to 9, so 1 is centre (1 in 9), 2 to 5 left and
					      // 6 to 9 right (4 in 9 each).
					      if(playstage==0){ // НАЧАЛО ПОПЫТКИ
					    	// ИНИЦИАЛИЗАЦИЯ  - УДАРИТ В СТВОРКИ!
				        	 Random random = new Random();
				        	 int i;
				     		 i= random.nextInt(10-1)+1;
				     		wheretokick=2;
				     		 if(i>1&i<6) wheretokick=1;
				     		 if(i>5) wheretokick=3;
					    	  goal=true;
					    	  Runnable playermove = new playermove();
							  new Thread(playermove).start();
					    	  playstage=1;
					      }
					   }
				   }
				  
				   //ЭТО ИГРА 2
				   if(whichplay==2){
					   // Game 2 only reacts to clicks on the player.
					   if (e.getSource()==playerLabel){ // ЕСЛИ ЭТО ИГРОК
						   if(playstage==1 & shoot==false){ // РАЗРЕШЕНО УДАРИТЬ
							   // МЯЧ
							   playstage=2;
					           findtheposition(1300,10,30,30);
					           shootLabel.setBounds(xpos,ypos,xwidth,yheight);
						      // A kick click after frame 15 scores, with the keeper diving to the
						      // same side 300 ms late; an earlier click is a miss.
						      if(e.getButton()==MouseEvent.BUTTON1){ // ЛЕВЫЙ КЛИК
						    	  wheretokick=1;
						    	 if(stepofplayer>15){ // ЭТО ГОЛ!
						    		 goal=true;
						    		 keaperdelay=300; // ЗАДЕРЖКА ВРАТАРЯ
						    		 keaperaction=1;
						    		 goals++;
						    	 }
						    	 else{ // МИМО
						    		 keaperaction=1;
						    		 goal=false;
						    	 }
						      }
						      else if(e.getButton()==MouseEvent.BUTTON3){ // ПРАВЫЙ
						    	  wheretokick=3;
							    	 if(stepofplayer>15){
							    		 goal=true;
							    		 keaperdelay=300; // ЗАДЕРЖКА ВРАТАРЯ
							    		 keaperaction=3;
							    		 goals++;
							    		 rightgoals++;
							    		 // Each of the first three right-button goals gives the
							    		 // round back by lowering tries, which keapermove raises
							    		 // after every round, so those rounds do not count toward
							    		 // the three.
							    		 if(rightgoals<4) tries--;
							    	 }
							    	 else{
							    		 keaperaction=3;
							    		 goal=false;
							    	 }
						      }
						   }
						   if(playstage==1 & shoot==false){
							      // ГЕНЕРАЦИЯ МЯЧА
							    shoot=true;
							    Runnable ballmove = new ballmove();
							    new Thread(ballmove).start();
							    playstage=2;
						   }
						   // The first click starts the run-up, with goal false until a kick click
						   // decides otherwise.
						   if(playstage==0){
							   goal=false;
							   Runnable playermove = new playermove();
							   new Thread(playermove).start();
							   playstage=1;
						   }
					   }
				   }
			   }
			   
		  }
		
		/**
		 * Game 2 keeper and round counter: bobs the keeper until the ball is shot, then stands or
		 * dives, shows the score for 3 seconds and either resets for the next round or, after
		 * three rounds, clears the scene and returns to play.
		 */
		class keapermove implements Runnable // вратарь отдельный поток
	    {
	    	public void run() 
	    	{
	    		try{
	    		while(tries<3){ // ИГРАЕМ
	    		// Bobs up 10 design pixels and back every 400 ms while no shot has started.
	    		while(shoot!=true){ // ДВИГАЕМ ВРАТАРЯ
	   				keaperLabel.setIcon(keaperLIcon[1]);
	   				keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);
	   				Thread.sleep(200);
	   				int i = (int) (10*ypixel);		// i ВВЕРХ
	   				if(shoot!=true){
	   				   keaperLabel.setBounds(xkeaperL[1],ykeaperL[1]-i,keaperwidth[1],keaperheight[1]);
	   				   Thread.sleep(200);
	   				} 			        			
	    		}
	    		// УДАР
	    		if(shoot==true){ 
	    			// ВРАТАРЬ
	    			if(wheretokick==2) keaperaction=2; // ЕСЛИ МИМО
	    			else Thread.sleep(keaperdelay);
	    			// A centre kick, which follows when no kick click came, leaves the keeper
	    			// standing in frame 2.
	    			if(keaperaction==2){ // ВРАТАРЬ СТОИТ
	    			      Thread.sleep(500);
	    			      keaperLabel.setIcon(keaperLIcon[2]);
	    			      keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]);
	    			}
	    			// НЕ В СТОЛБ!
	    			if(keaperaction!=2){
	    			// Dives through frames 1 to 14 to the side in keaperaction, keaperstepdelay ms
	    			// apart, about 2.1 seconds at 150 ms.
	    			for(int i=1;i<15;i++){ // ПРОСМОТР КАРТИНОК ДВИЖЕНИЯ ВРАТАРЯ
	    				if(keaperaction==1){// В ЛЕВО
	    				   keaperLabel.setIcon(keaperLIcon[i]);
	    			       keaperLabel.setBounds(xkeaperL[i],ykeaperL[i],keaperwidth[i],keaperheight[i]);
	    				}
	    				if(keaperaction==3){  // В ПРАВО
	    					keaperLabel.setIcon(keaperRIcon[i]);
	               	        keaperLabel.setBounds(xkeaperR[i],ykeaperR[i],keaperwidth[i],keaperheight[i]);
	    				}
	    				Thread.sleep(keaperstepdelay);
	    			}
	    			}
	    		}
	    		Thread.sleep(1000);
	    		tries++;
	    		alltries++;
	    		// The score text is built from goals and alltries around fixed strings, with a
	    		// second string used when goals is 1.
	    		String sgoals=Integer.toString(goals);
	    		String salltries=Integer.toString(alltries);
	    		String gotext=sgoals+" \u00f4\u00dd\u00f1\u00ec\u00e1\u00f4\u00e1 \u00f3\u00e5 "+salltries+" \u00f0\u00f1\u00ef\u00f3\u00f0\u00dc\u00e8\u00e5\u00e9\u00e5\u00f2";
	    		if(goals==1) gotext=sgoals+" \u00f4\u00dd\u00f1\u00ec\u00e1 \u00f3\u00e5 "+salltries+" \u00f0\u00f1\u00ef\u00f3\u00f0\u00dc\u00e8\u00e5\u00e9\u00e5\u00f2";
	    		textgoalsLabel.setText(gotext);
	    		findtheposition(900,650,450,30);
	            goalsLabel.setBounds(xpos,ypos,xwidth,yheight);
	 		    textgoalsLabel.setBounds(xpos,ypos,xwidth,yheight);
	            Thread.sleep(3000);
	    		// Between rounds the ball, the player and the flags return to their start values,
	    		// so the next player click starts a new run-up.
	    		if(tries<3){ // ИНАЧЕ ВОЗВРАТ НА НАЧАЛО
	        	   shoot=false;
	        	   stepofplayer=0;
	        	   playstage=0;
	        	   goal=false;
	        	   wheretokick=2;
	        	   keaperdelay=0;
	        	   ball1Label.setBounds(x1ofball,y1ofball,ballwidth[1],ballheight[1]);
	        	   playerLabel.setIcon(playerIcon[1]);
		    	   playerLabel.setBounds(xplayer[1],yplayer[1],playerwidth[1],playerheight[1]);
		    	   shootLabel.setBounds(0,0,0,0);
		    	   ball2Label.setBounds(0,0,0,0);
	    	    }else{
	        	   // After the third round the scene is hidden and basicscreen brings back the
	        	   // play screen with a new question.
	        	   clearscreenofgame();
	        	   basicscreen();
	           }
	           }
	    		}catch (Exception e) {}
	    	}
		}
		
		/**
		 * Game 3 keeper: waits until the child has dived or the shot has ended, plays the dive the
		 * click chose, then counts the round and shows the saves, as keapermove does.
		 */
		class keapermove2 implements Runnable // вратарь отдельный поток
	    {
	    	public void run() 
	    	{
	    		try{
	    		while(tries<3){
	    			// keaperaction 2 means no dive; it stays so unless a keeper click sets 1 or 3.
	    			keaperaction=2;
	    		// Loops until a dive is chosen (playstage 2) or ballmove ends the shot.
	    		while(playstage<2 & endofshoot!=true){ // ДВИГАЕМ ВРАТАРЯ
	   				keaperLabel.setIcon(keaperLIcon[1]);
	   				keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);
	   				Thread.sleep(200);
	   				int i = 10; // ВВЕРХ
	   				if(playstage<2){
	   					keaperLabel.setBounds(xkeaperL[1],ykeaperL[1]-i,keaperwidth[1],keaperheight[1]);
	   				    Thread.sleep(200);
	   				} 			        			
	    		}
	    		// УДАР
	    		if(playstage==2){ 
	    			// ВРАТАРЬ
	    			Thread.sleep(200);    			  
	                keaperLabel.setIcon(keaperLIcon[1]); // СТОИТ РОВНО В ЦЕНТРЕ!
	 			    keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);
	 			  if(keaperaction==2){ // ВРАТАРЬ СТОИТ
	    			      Thread.sleep(500);
	    			      keaperLabel.setIcon(keaperLIcon[2]);
	    			      keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]);
	    			}
	    			if(keaperaction!=2){
	    			for(int i=1;i<15;i++){
	    				if(keaperaction==1){// В ЛЕВО
	    				   keaperLabel.setIcon(keaperLIcon[i]);
	    			       keaperLabel.setBounds(xkeaperL[i],ykeaperL[i],keaperwidth[i],keaperheight[i]);
	    				}
	    				if(keaperaction==3){  // В ПРАВО
	    					keaperLabel.setIcon(keaperRIcon[i]);
	               	        keaperLabel.setBounds(xkeaperR[i],ykeaperR[i],keaperwidth[i],keaperheight[i]);
	    				}
	    				Thread.sleep(keaperstepdelay); 				   
	    			}
	    			}
	    		}
	    		Thread.sleep(1000);
	    		tries++;
	    		alltries++;
	    		// For the keeper every shot that was not a goal is a save, so saves are alltries
	    		// minus goals; 3 rounds with 1 goal shows 2.
	    		String sgoals=Integer.toString(alltries-goals);// ТАК КАК ТУТ ГОЛЬ ДЛЯ ВРАТАРЯ
	    		String salltries=Integer.toString(alltries);
	    		String gotext=sgoals+" \u00e1\u00f0\u00ef\u00ea\u00f1\u00ef\u00fd\u00f3\u00e5\u00e9\u00f2  \u00f3\u00e5 "+salltries+" \u00f0\u00f1\u00ef\u00f3\u00f0\u00dc\u00e8\u00e5\u00e9\u00e5\u00f2";
	    		if(alltries-goals==1) gotext=sgoals+" \u00e1\u00f0\u00fc\u00ea\u00f1\u00ef\u00f5\u00f3\u00e7  \u00f3\u00e5 "+salltries+" \u00f0\u00f1\u00ef\u00f3\u00f0\u00dc\u00e8\u00e5\u00e9\u00e5\u00f2";
	    		textgoalsLabel.setText(gotext);
	    		findtheposition(900,650,440,30);
	            goalsLabel.setBounds(xpos,ypos,xwidth,yheight);
	 		    textgoalsLabel.setBounds(xpos,ypos,xwidth,yheight);
	            Thread.sleep(3000);
	    		// The reset also clears endofshoot, which game 3's clicks and waiting loop depend
	    		// on.
	    		if(tries<3){ // ИНАЧЕ ВОЗВРАТ НА НАЧАЛО
	        	   shoot=false;
	        	   stepofplayer=0;
	        	   playstage=0;
	        	   goal=false;
	        	   endofshoot=false;
	        	   wheretokick=2;
	        	   keaperdelay=0;
	        	   ball1Label.setBounds(x1ofball,y1ofball,ballwidth[1],ballheight[1]);
	        	   playerLabel.setIcon(playerIcon[1]);
		    	   playerLabel.setBounds(xplayer[1],yplayer[1],playerwidth[1],playerheight[1]);
		    	   shootLabel.setBounds(0,0,0,0);
		    	   ball2Label.setBounds(0,0,0,0);
	    	    }else{
	        	   clearscreenofgame();
	        	   basicscreen();
	           }
	           }
	    		}catch (Exception e) {}
	    	}
		}
		
	    
	    /**
	     * Per-step velocities for the two legs: the flight to the goal point is split into
	     * time1ofball steps and the second leg into time2ofball steps. It must run after x3ofball
	     * and y3ofball are set, which is why game 3 calls it again after deciding the outcome.
	     */
	    public void ballchanges(){ // ИЗМЕНЕНИЕ СКОРОСТИ МЯЧА.
	       balldx=(float)(x2ofball-x1ofball)/time1ofball;
	       balldy=(float)(y2ofball-y1ofball)/time1ofball;
	       balldx1=(float)(x3ofball-x2ofball)/time2ofball;
	       balldy1=(float)(y3ofball-y2ofball)/time2ofball;
	     }
	    
	    /**
	     * Zero-sized bounds hide every scene label; the labels stay on the frame.
	     */
	    public void clearscreenofgame(){ // ОБИЛЬНАЯ ОЧИСТКА ИГРОВОГО ЭКРАНА,ОСНОВНОГО
	    	gipedoLabel.setBounds(0,0,0,0);
   	        keaperLabel.setBounds(0,0,0,0);
	        ball1Label.setBounds(0,0,0,0);
	        ball2Label.setBounds(0,0,0,0);
	        playerLabel.setBounds(0,0,0,0);
	        shootLabel.setBounds(0,0,0,0);
  		    goalsLabel.setBounds(0,0,0,0);
	 		textgoalsLabel.setBounds(0,0,0,0);
	    }
	}

} // end of class NewFrame
