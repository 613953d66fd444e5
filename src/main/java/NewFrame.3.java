import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NewFrame extends JFrame implements ActionListener {

	public final HistoryData history = new HistoryData();

	/* values handed back to the loader on exit */
	private final int level, case1, page, choice, fromwhereLoader, userId;

	float xpixel, ypixel;
	int xpos, ypos, xwidth, yheight, xIconWidth, yIconHeight;
	int screenW, screenH;

	JButton playb, exitb, historyb, newhistoryb, homeb, teacher1b, teacher2b, write1b, write2b, instructions1b,
			instructions2b, instructions3b, instructions4b;

	JLabel pinakasLabel;

	JLabel[] buttonLabel;

	boolean wait;

	int xpinakas, ypinakas, pinakaswidth, pinakasheight, xpainting, ypainting, paintingwidth, paintingheight;
	/**
	 * Indexes 1 to 46 each stand for one multiplication, and index 0 is unused.
	 */
	int[] tries = new int[47];
	int[] successes = new int[47];

	int number1ofProduct;
	int number2ofProduct;
	int theinstruction;
	int postowrite;
	int sirainfile[][] = new int[11][11];
	int num1ofMult[] = new int[47];
	int num2ofMult[] = new int[47];
	int productofNumbers[] = new int[47];
	float probabilitycorrect[] = new float[47];
	int siratochoice[] = new int[1000];

	JPanel circlesPanel[];

	int xnum1Label, xnum2Label, xanswerLabel, xtimesLabel, xequalLabel, ynumLabel, ytimesLabel, numLabelwidth,
			numLabelheight, timesLabelwidth, timesLabelheight;

	boolean[] iswrong = new boolean[11];
	boolean[] iswritten = new boolean[11];

	int thecase, themethod, fromwhere;

	JLabel[] numberLabel, foraddLabel, foraddnumberLabel, foraddplusLabel, circleLabel;
	JLabel pinakas2Label, paintingLabel, num1OfProductLabel, timesLabel, num2OfProductLabel, answerOfProductLabel,
			equalOfProductLabel, bnum1OfProductLabel, btimesLabel, bnum2OfProductLabel, bequalOfProductLabel;
	JLabel[] productnumberLabel;
	JPanel multiplicationPanel, productPanel;
	JLabel textmultiplicationLabel;
	ImageIcon nullIconY, nullIconG;

	int theProduct, previousnum1, previousnum2;

	boolean hasmoved, hastakenhelp, towrite;

	float ratio;

	public void adjustscreen() {
		ratio = 0.56222546F;

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		float maxratio = 0.56222546F;
		float widthheightratio = 1.7786459F;

		// 0.56222546 is 768 / 1366. On 1920x1080 the ratio 0.5625 takes the else branch: screenW =
		// 1920, screenH = (int) (0.96 * 1079) = 1035, xpixel ≈ 1.406, ypixel ≈ 1.348. The two
		// scales differ because only the height is cut to 96%.
		float ratioscreen = (float) screenSize.height / screenSize.width;

		// keep a 1366x768 aspect ratio and use 96% of the height
		if (ratioscreen < maxratio) {
			screenH = screenSize.height;
			screenW = (int) (widthheightratio * screenH);
			screenH = (int) (0.96 * screenH);

			xpixel = (float) screenW / 1366;
			ypixel = (float) screenH / 768;

		} else {
			screenW = screenSize.width;
			screenH = (int) (maxratio * screenW);
			screenH = (int) (0.96 * screenH);

			xpixel = (float) screenW / 1366;
			ypixel = (float) screenH / 768;
		}

	}

	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == historyb) {
			this.readhistory();
			displaysumchoices();
		}
		if (e.getSource() == newhistoryb) {
			initialiseHistory(2);
		}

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

		if (e.getSource() == homeb) {
			fromwhere = 1;
			clearScreenOfplay();
			screenForChoices();
		}

		if (e.getSource() == teacher1b) {
			// The help and write buttons are turned off before the help thread starts, so a second
			// help cannot start alongside it.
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

		if (e.getSource() == write1b) {
			towrite = true;
			hasmoved = false;
			writehelp1 p1 = new writehelp1();
			Thread threadp1 = new Thread(p1);
			threadp1.start();
		}
		if (e.getSource() == write2b) {
			towrite = true;
			themethod = 2;

			writehelp2 p2 = new writehelp2();
			Thread threadp2 = new Thread(p2);
			threadp2.start();
		}

		// wait is set before the thread starts, so further instruction clicks are ignored until
		// wait is false again.
		if (!wait && e.getSource() == instructions1b) {
			wait = true;
			theinstruction = 1;
			giveinstructions i1 = new giveinstructions();
			Thread stori1 = new Thread(i1);
			stori1.start();
		}
		if (!wait && e.getSource() == instructions2b) {
			wait = true;
			theinstruction = 2;
			giveinstructions i1 = new giveinstructions();
			Thread stori1 = new Thread(i1);
			stori1.start();
		}
		if (!wait && e.getSource() == instructions3b) {
			wait = true;
			theinstruction = 3;
			giveinstructions i1 = new giveinstructions();
			Thread stori1 = new Thread(i1);
			stori1.start();
		}
		if (!wait && e.getSource() == instructions4b) {
			wait = true;
			theinstruction = 4;
			giveinstructions i1 = new giveinstructions();
			Thread stori1 = new Thread(i1);
			stori1.start();
		}

		if (e.getSource() == exitb) {

			try {

				AppLauncher.returnToEnLoaderAndExit(Epollaplasiazo2.class, level, case1, page, choice, fromwhereLoader,
						userId);
			} catch (Exception ex) {
			}
		}
	}

	public void clearScreenOfplay1() {

		// Moving a component to x = -1000 with zero size hides it and keeps it in the frame for
		// reuse.
		for (int i = 1; i < 21; i++) {
			buttonLabel[i].setIcon(nullIconY);

		}
		if (!hasmoved) {
			// When hasmoved is true the product line is left on screen.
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

		i = 0;
		for (c = 1; c < num1 + 1; c++) {
			for (d = 1; d < num2 + 1; d++) {
				i++;
				circleLabel[i].setBounds(startx + (int) ((c - 1) * xdiff), starty + (int) ((d - 1) * ydiff),
						circlewidth, circleheight);
			}
		}

	}

	public void placecirclesPanels(int segments) {
		int num1, num2, startx, starty, circlewidth, circleheight;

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

		// These are 2 units above the circle rows in placecircles, so each panel sits behind its
		// row.
		if (num2 % 2 == 0) {
			starty = (int) ((438 - (num2 / 2) * 40) * ypixel);
		} else {
			starty = (int) ((413 - ((num2 - 1) / 2) * 40) * ypixel);
		}

		circlewidth = (int) (30 * xpixel);
		circleheight = (int) (30 * ypixel);

		int xdiffinc, ydiffinc, cwidth, cheight;

		xdiffinc = (int) (40 * xpixel);
		ydiffinc = (int) (40 * ypixel);

		if (segments == 1) {

			// thecase is 2 only when number1ofProduct is the larger factor, so number1ofProduct
			// equals num1 and number2ofProduct equals num2 here.
			if (thecase == 2) {
				// one vertical panel per column
				cheight = (int) (36 * xpixel);
				// Here cheight holds the panel width and cwidth its height, which spans
				// number2ofProduct rows.
				cwidth = (int) (number2ofProduct * 40 * ypixel);
				startx = startx - (int) (4 * xpixel);
				starty = starty - (int) (5 * ypixel);
				for (int k = 1; k < 11; k++) {
					circlesPanel[k].setSize(cheight, cwidth);
				}
				// All ten panels are hidden first, so panels left from a larger earlier product do
				// not stay on screen. Factors above 10 would run past the panels.
				for (int k = 1; k < 11; k++) {
					circlesPanel[k].setBounds(-1000, 0, 0, 0);
				}

				for (int k = 1; k < number1ofProduct + 1; k++) {
					circlesPanel[k].setBounds(startx, starty, cheight, cwidth);
					startx = startx + xdiffinc;
				}

			} else {
				// one horizontal panel per row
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

	public void clearcircles() {

		for (int i = 1; i < 21; i++) {
			circleLabel[i].setBounds(-1000, 0, 0, 0);
		}
	}

	public void clearcirclesPanel() {

		for (int i = 1; i < 11; i++) {
			circlesPanel[i].setBounds(-1000, 0, 0, 0);
		}
	}

	public void initialproduct() {

		num1OfProductLabel.setBounds(xnum1Label, ynumLabel, numLabelwidth, numLabelheight);
		productnumberLabel[1].setBounds(xnum1Label, ynumLabel, numLabelwidth, numLabelheight);
		timesLabel.setBounds(xtimesLabel, ytimesLabel, timesLabelwidth, timesLabelheight);
		String ws;
		// Only the second factor's text is set here.
		ws = Integer.toString(number2ofProduct);
		productnumberLabel[2].setText(ws);
		productnumberLabel[2].setBounds(xnum2Label, ynumLabel, numLabelwidth, numLabelheight);
		num2OfProductLabel.setBounds(xnum2Label, ynumLabel, numLabelwidth, numLabelheight);
		num2OfProductLabel.setIcon(nullIconG);
		equalOfProductLabel.setBounds(xequalLabel, ytimesLabel, timesLabelwidth, timesLabelheight);
		answerOfProductLabel.setBounds(xanswerLabel, ynumLabel, numLabelwidth, numLabelheight);
		productnumberLabel[3].setBounds(xanswerLabel, ynumLabel, numLabelwidth, numLabelheight);
	}

	/**
	 * Converts a rectangle given in 1366x768 units to screen pixels, so 420 becomes about 590 at
	 * xpixel 1.406. The result is left in xpos, ypos, xwidth and yheight.
	 */
	public void findtheposition(int ax, int ay, int aw, int ah) {
		xpos = (int) (ax * xpixel);
		ypos = (int) (ay * ypixel);

		xwidth = (int) (aw * xpixel);
		yheight = (int) (ah * ypixel);
	}

	public void findIconsizes(int aw, int ah) {
		xIconWidth = (int) (aw * xpixel);
		yIconHeight = (int) (ah * ypixel);
	}

	/**
	 * This returns true when x equals either condition.
	 */
	public boolean isnotperfect(int x, int condition1, int condition2) {
		boolean answer;
		answer = false;
		if (x == condition1 || x == condition2)
			answer = true;

		return answer;
	}

	public void thenumbersToProduct() {
		// load the record of tries and successes
		history.readhistoryfile();

		// find the maximum tries for any multiplication
		int maxtries = 0;
		for (int n = 1; n < 47; n++) {
			if (maxtries < tries[n])
				maxtries = tries[n];
		}
		// find for each multiplication the number of tries relatively to the maximum
		// number of tries
		float[] relativetries = new float[47];
		for (int n = 1; n < 47; n++) {
			if (maxtries > 0) {
				relativetries[n] = (float) tries[n] / maxtries;
			} else {
				// With no tries recorded anywhere, every ratio is 1, so the tries part adds no
				// entries.
				relativetries[n] = 1;
			}
		}

		// percentage of correcness
		for (int n = 1; n < 47; n++) {
			// 2 is outside the real range 0 to 1 of a ratio, so it marks a multiplication never
			// presented.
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

		// poscho counts the filled entries, which start at index 1. Each of the 46 adds at most 12
		// + 9 or 15, so it stays at or below 966 and fits in the 1000 slots. It is also at least
		// 92, which nextInt needs to be positive.
		int poscho = 0;
		for (int n = 1; n < 47; n++) {
			int d = productofNumbers[n];

			int a = num1ofMult[n];
			int b = num2ofMult[n];
			if (probabilitycorrect[n] != 2) {

				// A tried multiplication gets 2 entries when always answered right and 12 when
				// never, so p = 0.5 gives int(5) + 2 = 7. The tries part below adds int(10 * (1 -
				// 0.25)) = 7 for a quarter of the top tries, and 0 for the most tried one.
				int maxi = (int) (10 * (1 - probabilitycorrect[n])) + 2;

				for (int k = 1; k < maxi + 1; k++) {
					siratochoice[poscho + k] = n;
				}
				poscho = poscho + maxi;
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
		// previousnum1 stays 0 until a product has been chosen, so the first call has no previous
		// one to avoid.
		if (previousnum1 > 0)

			lastproduct = sirainfile[previousnum1][previousnum2];
		newproduct = 47;

		int randomnumfromschoice = 1;
		if (previousnum1 > 0)
			randomnumfromschoice = 1;
		while (foundnewproduct == false) {
			// nextInt(poscho) + 1 picks an index from 1 to poscho, never the unused slot 0.
			randomnumfromschoice = randomtable.nextInt(poscho) + 1;
			newproduct = siratochoice[randomnumfromschoice];
			// Every one of the 46 multiplications has entries, so some entry always differs from
			// lastproduct and the loop ends. On the first call lastproduct is 0, which no index n
			// matches.
			if (newproduct != lastproduct) {
				// accept only a multiplication different from the previous one
				foundnewproduct = true;
			} else {
				foundnewproduct = false;
			}
		}
		number1ofProduct = num1ofMult[newproduct];
		number2ofProduct = num2ofMult[newproduct];
		theProduct = number1ofProduct * number2ofProduct;
		previousnum1 = number1ofProduct;
		previousnum2 = number2ofProduct;

	}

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

	public void imagesrun() {
		// This must come first, because thecase below depends on the new factors.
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
		// wait is set to true so the instruction buttons do nothing while the product is shown.
		wait = true;

		teacher2b.setEnabled(false);
		write2b.setEnabled(false);

		thecase = 1;
		themethod = 0;

		postowrite = 0;

		if (number1ofProduct > number2ofProduct)
			thecase = 2;

		pinakasLabel.setBounds(xpinakas, ypinakas, pinakaswidth, pinakasheight);
		findtheposition(420, 340, 450, 190);
		pinakas2Label.setBounds(xpos, ypos, xwidth, yheight);
		paintingLabel.setBounds(xpainting, ypainting, paintingwidth, paintingheight);

		// The answer is emptied before the writeproduct thread starts.
		productnumberLabel[3].setText("");

		writeproduct wp = new writeproduct();
		Thread threadwp = new Thread(wp);
		threadwp.start();

	}

}
