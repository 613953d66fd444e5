import java.awt.event.ActionListener;
import java.util.Formatter;
import java.util.Scanner;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Swing frame that receives its own button events through ActionListener, so one actionPerformed
 * must serve every button declared here.
 */
class NewFrame extends JFrame implements ActionListener {

	public static final String APP_ID = "Epollaplasiazo2";

	/**
	 * Created together with the frame and never reassigned, so the read and write methods below
	 * always reach the same HistoryData.
	 */
	public final HistoryData history = new HistoryData();

	/**
	 * These final ints must be assigned exactly once in every constructor, or the class will not
	 * compile.
	 */
	private final int level;
	private final int case1;
	private final int page;
	private final int choice;
	private final int fromwhereLoader;
	private final int userId;

	String filenameSt;

	private Formatter output;

	int counter;
	// parameters determined by the size of the monitor used
	float xpixel;
	float ypixel;
	int fontSize;
	int xpos;
	int ypos;
	int xwidth;
	int yheight;
	int xIconWidth;
	int yIconHeight;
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

	int theProduct;
	int previousnum1;
	int previousnum2;

	int screenW;
	int screenH;
	float ratio;
	// Read and write files
	public void readHistoryFile() {
		history.readhistoryfile();
	}

	/**
	 * Passes i to HistoryData unchanged; any range check on it is left to that class.
	 */
	public void writeHistoryFile(int i) {
		history.writehistoryfile(i);
	}

	/**
	 * The 47-slot arrays here and below should keep one length, so a single index reaches the same
	 * entry in each of them.
	 */
	int[] tries = new int[47]; // find the total number of tries from the beginning, for each different
	// multiplication
	int[] successes = new int[47]; // find the total number of successes the first time, for each different
	// multiplication

	int number1ofProduct;
	int number2ofProduct;
	int thegivenanswer;
	int theinstruction;
	int postowrite;
	/**
	 * Both dimensions take indices 0 to 10, the same range as iswrong and iswritten.
	 */
	int[][] sirainfile = new int[11][11];
	int[] num1ofMult = new int[47];
	int[] num2ofMult = new int[47];
	int[] productofNumbers = new int[47];
	float probabilitycorrect[] = new float[47];
	/**
	 * Valid indices are 0 to 999; a larger index throws ArrayIndexOutOfBoundsException.
	 */
	int[] siratochoice = new int[1000];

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
	int themethod; // to find the right method for the next result
	int whichplay;
	int correctanswers;
	/**
	 * Java names are case-sensitive, so this mutable field is separate from the final level above.
	 */
	int Level;
	/**
	 * Separate from the final fromwhereLoader; the two are never tied together in these
	 * declarations.
	 */
	int fromwhere;

	// Icon Label and JPanel delcarations
	JButton playb;
	JButton exitb;
	JButton homeb;
	JButton teacher1b;
	JButton teacher2b;
	JButton write1b;
	JButton write2b;

	JButton instructions1b;
	JButton instructions2b;
	JButton instructions3b;
	JButton instructions4b;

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
	ImageIcon circleWIcon;
	ImageIcon circledotIcon;
	ImageIcon equalIcon;
	ImageIcon plusIcon;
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
	JLabel[] playLabel;
	JLabel[] textplayLabel;
	JLabel[] choiceplayLabel;
	JLabel[] buttonLabel;
	JLabel[] numberLabel;
	JLabel[] foraddLabel;
	JLabel[] foraddnumberLabel;
	JLabel[] foraddplusLabel;
	JLabel explainLabel;
	JPanel explainPanel;
	JLabel choiceLabel;
	JLabel choiceinfoLabel;

	JLabel pinakasLabel;
	JLabel pinakas2Label;
	JLabel[] circleLabel;
	JLabel paintingLabel;
	JLabel table1Label;
	JLabel table2Label;
	JLabel flowers1Label;
	JLabel flowers2Label;
	JLabel[] productnumberLabel;
	JLabel[] numbersLabel;
	JLabel[] numsuccessLabel;
	JLabel num1OfProductLabel;
	JLabel speakingLabel;
	JLabel notspeakingLabel;
	JLabel circle1Label;
	JLabel circle2Label;
	JLabel timesLabel;
	JLabel num2OfProductLabel;
	JLabel equalOfProductLabel;
	JLabel bequalOfProductLabel;
	JLabel bnum1OfProductLabel;
	JLabel btimesLabel;
	JLabel bnum2OfProductLabel;
	JLabel answerOfProductLabel;
	JLabel explain2Label;
	JLabel[] productchoiceLabel;

	// JPanels
	JPanel multiplicationPanel;
	JLabel textmultiplicationLabel;
	JPanel choicePanel;
	JPanel choiceinfoPanel;
	JPanel textPanel;
	JPanel[] numberPanel;
	JPanel[] numbersPanel;
	JPanel[] successPanel;
	JPanel[] triesPanel;
	JPanel[] numsuccessPanel;
	JPanel[] circlesPanel;
	JPanel backgroundPanel;
	JPanel historyPanel;

	JPanel productPanel;
	JPanel explain2Panel;
	JPanel[] productchoicePanel;
	JPanel answersPanel;

	JLabel wallPanelLabel;
	JLabel floorPanelLabel;

	boolean hasmoved;
	boolean hastakenhelp;
	boolean towrite;
	boolean wait;
	boolean[] iswrong = new boolean[11];
	boolean[] iswritten = new boolean[11];

	boolean firsttime;

	boolean withsound;

	Scanner input;

}
