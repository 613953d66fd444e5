import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Full-screen multiplication practice frame with a null layout, so every component is placed by
 * absolute, screen-scaled coordinates. The whole interface is built in the constructor.
 */
class NewFrame extends JFrame implements ActionListener {
  /**
   * These six values come from system properties, are never changed, and are handed back as they
   * are to AppLauncher when the window is closed.
   */
  private final int level;         
  private final int case1;             
  private final int page;
  private final int choice;
  private final int fromwhereLoader; 
  private final int userId;
  String filenameSt;

  //dimensions and positions of icons
  float xpixel, ypixel; //to adjust to the screen
  int xpos,ypos,xwidth, yheight, xIconWidth,yIconHeight,
      xpinakas,ypinakas,pinakaswidth,pinakasheight,
      xpainting,ypainting,paintingwidth,paintingheight,
      xtable1,ytable1,tablewidth,tableheight,
      xtable2,ytable2,
      xflowers1,yflowers1,flowers1width,flowers1height,
      xflowers2,yflowers2,flowers2width,flowers2height;

  int  xnum1Label, xnum2Label, xanswerLabel, 
      xtimesLabel, xequalLabel,
      ynumLabel,ytimesLabel,
      numLabelwidth,numLabelheight,
      timesLabelwidth,timesLabelheight,
      xproductPanel,yproductPanel,productPanelwidth,productPanelheight;
  
  //the general situation
  float ratio ; //between xpixel and ypixel
  int previousnum1,previousnum2;
  int screenW,screenH;
  //initialize a matrix with all products till 20
  int[][] sirainfile;
  /**
   * Parallel arrays indexed by the row number stored in sirainfile. Rows run from 1 to 46 and
   * index 0 is never filled.
   */
  int[] num1ofMult,num2ofMult,productofNumbers;
 
  int whichplay,correctanswers,fromwhere ;
  JButton playb,  exitb, homeb, teacher1b, teacher2b,
          write1b,  write2b, instructions1b,  instructions2b,
  instructions3b,instructions4b,historyb,newhistoryb;
  
  ImageIcon  correctanswersIcon,choiceplayIcon,tittleplayIcon,
      blueIcon,lightblueIcon,byeIcon,playIcon,homeIcon,teacherIcon,towriteIcon,
      instructionsIcon,instructionsIcon1,pinakasIcon,pinakas2Icon,paintingIcon,tableIcon,
  flowers1Icon,flowers2Icon,speakingIcon,notspeakingIcon, circleWIcon, circledotIcon,
      equalIcon,plusIcon,nullIconforaddG,nullIconforaddW,nullIconforaddR,
      timesIcon,nullIconY,nullIconG,nullIconW,nullIconR,circleIcon;
  
  JLabel correctanswersLabel,textcorrectanswersLabel,explainLabel,
          choiceLabel,choiceinfoLabel;
  JLabel[] playLabel,textplayLabel, choiceplayLabel,buttonLabel,numberLabel,
          foraddLabel,foraddnumberLabel,foraddplusLabel;
  JPanel multiplicationPanel, textPanel, choicePanel, 
          choiceinfoPanel, backgroundPanel, explainPanel;
  
  //some icons
  JLabel pinakasLabel, pinakas2Label,paintingLabel,table1Label,table2Label,flowers1Label,flowers2Label,
           num1OfProductLabel,speakingLabel,notspeakingLabel,
           circle1Label,circle2Label,
           timesLabel,num2OfProductLabel,equalOfProductLabel,
           bequalOfProductLabel,bnum1OfProductLabel,btimesLabel,
           bnum2OfProductLabel,answerOfProductLabel,textmultiplicationLabel,explain2Label;
  JLabel[] circleLabel,productnumberLabel,numbersLabel,numsuccessLabel,productchoiceLabel;

  JPanel [] numbersPanel,numsuccessPanel,successPanel,triesPanel,circlesPanel;

  /**
   * Reads the launch parameters, builds the table of multiplication facts up to 20, then creates,
   * scales, adds and places every component. Any missing property defaults to 0, but a non-numeric
   * value makes Integer.parseInt throw and the frame is not built.
   */
  public NewFrame(){
	  this.level = Integer.parseInt(System.getProperty("lvl", "0"));
	  this.case1 = Integer.parseInt(System.getProperty("case", "0"));
	  this.page = Integer.parseInt(System.getProperty("page", "0"));
	  this.choice = Integer.parseInt(System.getProperty("choice", "0"));
	  this.fromwhereLoader = Integer.parseInt(System.getProperty("fromwhereLoader", "0"));
	  this.userId = Integer.parseInt(System.getProperty("usr", "0"));
	  // One history file per user id. For example, usr=7 gives "EData2/history7.txt".
	  this.filenameSt = "EData2/history" + Integer.toString(userId) + ".txt";
    fromwhere=1;
    // Closing is routed through the listener below, so the frame only goes away when fromwhere
    // selects a case that returns to the loader.
    this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE );
    this.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
	    	// Cases 1 and 2 currently do the same thing. For any other fromwhere value the close
	    	// request is ignored and the frame stays open.
	    	switch(fromwhere){
	    	  case 1: 
	    		try {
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
    // Every position and size below is scaled by xpixel and ypixel, so this call has to come
    // before them.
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
    int lines = 1;
    // Takes each pair with the smaller factor 1 to 5, the larger up to 10 and a product of at most
    // 20. Both orders are stored (3x2 as well as 2x3) and a square is stored once. This gives
    // 19+17+7+3 = 46 rows, so lines ends at 47, which matches the array length. For example, row
    // 21 is 2x3 and row 22 is 3x2, both with product 6. sirainfile[a][b] stays 0 for any pair not
    // in the table.
    for(int i1 = 1;i1<6;i1++) for(int i2 = i1;i2<11;i2++){
      if(i1*i2<21){
        sirainfile[i1][i2] = lines;
        num1ofMult[lines] = i1; 
        num2ofMult[lines] = i2; 
        productofNumbers[lines] = i1*i2; 
        lines ++;
        // Without this check a square such as 2x2 would take two rows, and the count would overrun
        // the 47-slot arrays.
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
    // With the null layout set next, components have no size until setBounds or setSize is called
    // on them.
    setSize(screenW, screenH); 
    setLayout(null);

    //creating the Icons
    findIconsizes(1400,800);

    // Each findIconsizes call sets xIconWidth and yIconHeight for the icons loaded after it, up to
    // the next call. Moving a load across a call therefore changes that icon's size. Icons built
    // with their own fields, such as pinakas, painting, table, flowers and times, do not depend on
    // the order.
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
    // instructions.gif is loaded at two sizes. This 65x55 copy serves instructions3b and
    // instructions4b, and the 50x40 copy below serves instructions1b and instructions2b.
    instructionsIcon1=  new ImageIcon(new ImageIcon("Files/Pic/instructions.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    findIconsizes(50,40);
    instructionsIcon=  new ImageIcon(new ImageIcon("Files/Pic/instructions.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    findIconsizes(35,30);
    plusIcon=  new ImageIcon(new ImageIcon("Files/Pic/add.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    timesIcon = new ImageIcon(new ImageIcon("Files/Pic/times.gif").getImage().getScaledInstance(timesLabelwidth, timesLabelheight,   Image.SCALE_SMOOTH));
    equalIcon=  new ImageIcon(new ImageIcon("Files/Pic/equal.gif").getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
    findIconsizes(40,35);
    // The num1 images are loaded twice: smaller here for the addition rows, and at 60x55 below for
    // the product display.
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
    String dfg = "Files/Pic/pink.gif";
    choiceplayIcon = new ImageIcon(new ImageIcon(dfg).getImage().getScaledInstance(xIconWidth, yIconHeight,  Image.SCALE_SMOOTH));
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
    // Fonts scale with xpixel only, so text keeps pace with the horizontal scaling.
    int fgb = (int)(xpixel*18);
    historyb= new JButton("HISTORY");
    historyb.setFont(new Font("Serif", Font.PLAIN, fgb));
    historyb.setForeground(Color.blue);
    historyb.addActionListener(this);
    newhistoryb= new JButton("CLEAR HISTORY");
    newhistoryb.setFont(new Font("Serif", Font.PLAIN, fgb));
    newhistoryb.addActionListener(this);
    newhistoryb.setForeground(Color.blue);
    newhistoryb.addActionListener(this);

    correctanswersLabel = new JLabel(correctanswersIcon);
    int gdfg = (int)(20*xpixel);
    textcorrectanswersLabel = new JLabel();

    textcorrectanswersLabel.setHorizontalAlignment(JLabel.CENTER);
    textcorrectanswersLabel.setVerticalAlignment(JLabel.CENTER);
    textcorrectanswersLabel.setForeground(Color.blue);
    textcorrectanswersLabel.setFont(new Font("Serif", Font.BOLD, gdfg));

    multiplicationPanel = new JPanel(); 
    multiplicationPanel.setBackground(Color.magenta);
    multiplicationPanel.setSize((int) (150*xpixel),  (int) (40*ypixel)); 
    textPanel = new JPanel(); 
    textPanel.setSize((int) (260*xpixel),  (int) (90*ypixel)); 
    textPanel.setBackground(Color.yellow);
    int fg =  (int) (20*xpixel);
    explain2Label = new JLabel("CHOOSE RESULT ");  
    explain2Label.setFont(new Font("Serif", Font.PLAIN,  fg));
    explain2Label.setForeground(Color.blue);
    explain2Label.setHorizontalAlignment(JLabel.CENTER);
    explain2Label.setVerticalAlignment(JLabel.CENTER);

    numbersPanel = new JPanel[47]; numbersLabel=new JLabel[47]; 
    numsuccessPanel = new JPanel[47]; numsuccessLabel=new JLabel[47]; 
    successPanel = new JPanel[47]; triesPanel = new JPanel[47]; circlesPanel = new JPanel[11];
    explain2Panel = new JPanel(); 
    explain2Panel.setSize((int) (280*xpixel),  (int) (30*ypixel)); 
    productchoiceLabel = new JLabel[6]; productchoicePanel = new JPanel[6]; 
    explain2Panel.setBackground(Color.pink);
    int ghj = (int) (18*xpixel);
    // Indices 1 to 5 only, so slot 0 of both arrays stays null. The ranges skip 11, 13, 17 and 19,
    // which are not products in the table because each would need a factor above 10.
    for(int index=1;index<6;index++){
      productchoicePanel[index] = new JPanel(); 
      productchoicePanel[index].setSize((int) (60*xpixel),  (int) (40*ypixel)); 
      String rfg = "";
      if(index == 1) rfg = "1 - 5";
      if(index == 2) rfg = "6 - 8";      
      if(index == 3) rfg = "9 - 12";
      if(index == 4) rfg = "14 - 16";      
      if(index == 5) rfg = "18 - 20";
      productchoiceLabel[index] = new JLabel(rfg);
      productchoiceLabel[index].setFont(new Font("Serif", Font.BOLD, ghj));
      productchoiceLabel[index].setForeground(Color.blue);
      productchoiceLabel[index].setHorizontalAlignment(JLabel.CENTER);
      productchoiceLabel[index].setVerticalAlignment(JLabel.CENTER);
      productchoicePanel[index].setBackground(null);
    }    

    //costruisco le label play
    textplayLabel = new JLabel[5];
    for(int i=0;i<5;i++){
      int g = (int) (23*xpixel);
      textplayLabel[i] = new JLabel();
      textplayLabel[i].setForeground(Color.blue);
      textplayLabel[i].setHorizontalAlignment(JLabel.CENTER);
      textplayLabel[i].setVerticalAlignment(JLabel.CENTER); 
      textplayLabel[i].setFont(new Font("Serif", Font.BOLD,  g));             
    }
    // Index 0 is the title. Indices 1 to 4 are the selectable options, which is why playLabel and
    // choiceplayLabel fill their option slots from 1.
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
    choiceplayLabel[4].setIcon(circledotIcon);

    speakingLabel = new JLabel(speakingIcon);
    notspeakingLabel = new JLabel(notspeakingIcon);
    circle2Label = new JLabel(circleWIcon);
    // Sound starts on, which matches the dotted circle placed next to the speaking icon.
    withsound = true;
    circle1Label = new JLabel(circledotIcon);
    
    //numbersPanel
    int fgh = (int) (25*xpixel);
    // One row of panels and labels per table row, 1 to 46, matching num1ofMult and num2ofMult.
    for(int i=1;i<47;i++){
      numbersPanel[i] = new JPanel(); 
      numbersPanel[i].setSize((int) (100*xpixel),  (int) (40*ypixel)); 
      String rt =  Integer.toString(num1ofMult [i]) + " x " + Integer.toString(num2ofMult [i]); 
      numbersLabel[i] = new JLabel(rt);
      numbersLabel[i].setFont(new Font("Serif", Font.BOLD,  fgh));
      numbersLabel[i].setForeground(Color.blue);
      numbersLabel[i].setHorizontalAlignment(JLabel.CENTER);
      numbersLabel[i].setVerticalAlignment(JLabel.CENTER);
      numbersPanel[i].setBackground(Color.yellow); 
      numsuccessPanel[i] = new JPanel(); 
      numsuccessPanel[i].setSize((int) (150*xpixel),  (int) (40*ypixel)); 
      numsuccessLabel[i] = new JLabel();
      numsuccessLabel[i].setFont(new Font("Serif", Font.BOLD,  fgh));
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
    int sdf = (int)(40*xpixel);
    // Slots 1 to 20, one for each product value up to the table's maximum of 20. Slot 0 stays
    // null.
    for(int i=1;i<21;i++){ 
      numberLabel[i] = new JLabel();
      numberLabel[i].setFont(new Font("Serif", Font.BOLD,  sdf));
      numberLabel[i].setForeground(Color.blue);
      numberLabel[i].setHorizontalAlignment(JLabel.CENTER);
      numberLabel[i].setVerticalAlignment(JLabel.CENTER);
    }
    for(int i=1;i<6;i++){ 
      productnumberLabel[i] = new JLabel();
      productnumberLabel[i].setFont(new Font("Serif", Font.BOLD,  sdf));
      productnumberLabel[i].setForeground(Color.blue);
      productnumberLabel[i].setHorizontalAlignment(JLabel.CENTER);
      productnumberLabel[i].setVerticalAlignment(JLabel.CENTER);
    }

    foraddLabel = new JLabel[11]; 
    foraddnumberLabel = new JLabel[11];
    foraddplusLabel = new JLabel[11];
    int sdftu = (int)(30*xpixel);

    // Unlike the other arrays, this one uses index 0, so all eleven slots from 0 to 10 are filled.
    for(int i=0;i<11;i++){ 
      foraddLabel[i] = new JLabel(nullIconforaddG);
      foraddnumberLabel[i] = new JLabel();
      foraddplusLabel[i] = new JLabel(plusIcon);

      foraddnumberLabel[i].setFont(new Font("Serif", Font.BOLD,  sdftu));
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
    int fg1 =  (int) (15*xpixel);
    explainLabel = new JLabel("SUCC./TRIES");  
    explainLabel.setFont(new Font("Serif", Font.PLAIN,  fg1));
    explainLabel.setForeground(Color.blue);
    explainLabel.setHorizontalAlignment(JLabel.CENTER);
    explainLabel.setVerticalAlignment(JLabel.CENTER);

    //productPanel
    int ytrs = (int) (18*xpixel);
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
    int g = (int) (40*xpixel);
    textmultiplicationLabel.setFont(new Font("Serif", Font.BOLD,  g));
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
    add(circle1Label);circle1Label.addMouseListener(new theMouseListener()); 
    add(circle2Label);circle2Label.addMouseListener(new theMouseListener()); 
    add(speakingLabel);
    add(notspeakingLabel);

    add(textcorrectanswersLabel);
    add(correctanswersLabel);
    add(textPanel);
    for(int i2=1;i2<6;i2++) add(productnumberLabel[i2]);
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
    // Each label is added before its panel so that the text shows on top of the coloured panel.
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
    // Added last so that it is painted under every other component.
    add(wallPanelLabel);
    add(floorPanelLabel);

    //positions of the buttons
    screenForChoices();
    // findtheposition fills xpos, ypos, xwidth and yheight, which the very next setBounds reads.
    // Each call has to stay directly before its setBounds.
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
    // Selects option 4, which matches the dotted circle set on choiceplayLabel[4].
    whichplay = 4;
  }
	
}
