import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NewFrame extends JFrame implements ActionListener {

	float xpixel, ypixel;
	int xpos, ypos, xwidth, yheight;
	int xpinakas;
	int number1ofProduct, number2ofProduct, postowrite;
	int xnum1Label, xnum2Label, xanswerLabel, xtimesLabel, xequalLabel;
	int ynumLabel, ytimesLabel, numLabelwidth, numLabelheight, timesLabelwidth, timesLabelheight;
	int xproductPanel, yproductPanel, productPanelwidth, productPanelheight;
	int thecase, themethod;

	JButton teacher1b, teacher2b, write1b, write2b, instructions1b, instructions2b, instructions3b, instructions4b;
	ImageIcon nullIconforaddW, nullIconG, nullIconW;
	JLabel buttonLabel[], numberLabel[], foraddLabel[], foraddnumberLabel[], foraddplusLabel[], productnumberLabel[],
			num1OfProductLabel, timesLabel, num2OfProductLabel, equalOfProductLabel;
	JLabel bequalOfProductLabel, bnum1OfProductLabel, btimesLabel, bnum2OfProductLabel, answerOfProductLabel;
	JPanel productPanel, answersPanel;
	boolean hasmoved, wait, firsttime, withsound, towrite;

	/**
	 * Runnable that shows the addition helper; in case 2 it first slides the original product left
	 * and shows the swapped product beside it.
	 */
	class writehelp2 implements Runnable {

		/**
		 * Shifts the product labels left by dif and widens the panel by 270*xpixel so the swapped
		 * copy placed to the right still fits.
		 */
		public void productPanelMoveLeft(int dif) {
			// Shifts the product panel and its labels left by dif pixels
			productPanel.setBounds(xproductPanel - dif, yproductPanel, productPanelwidth + (int) (270 * xpixel),
					productPanelheight);
			// Zero bounds hide the answer while the equation slides.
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
				// Set before any work; cleared at the end of the try only.
				wait = true;
				instructions4b.setEnabled(true);
				int halfPart1, width, num1, num2, delay = 100;
				String t;
				postowrite = 12;
				buttonsnotenabled();
				clearScreenOfplay1();
				productnumberLabel[3].setText("");
				answerOfProductLabel.setIcon(nullIconW);
				// Indices 1 to 10 are used, so num1 must not exceed 10 for the placement loop
				// below.
				for (int c = 1; c < 11; c++) {
					foraddLabel[c].setBounds(-1000, 0, 0, 0);
					foraddnumberLabel[c].setBounds(-1000, 0, 0, 0);
					foraddplusLabel[c].setBounds(-1000, 0, 0, 0);
					foraddnumberLabel[c].setText("");
					foraddLabel[c].setIcon(nullIconforaddW);
				}
				placecircles();
				placecirclesPanels(1);
				num1 = number1ofProduct;
				num2 = number2ofProduct;
				// Case 2 lays out the addition by number2ofProduct instead, so the operands swap.
				if (thecase == 2) {
					num1 = number2ofProduct;
					num2 = number1ofProduct;
					int dif;
					// hasmoved keeps the slide and the swapped copy to a single run; it is set
					// true at the end.
					if (hasmoved == false) {
						dif = 0;
						answerOfProductLabel.setBounds(-1000, 0, 0, 0);
						// Seven steps of 20*xpixel, 100 ms apart, end 140*xpixel left after about
						// 0.7 s.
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
				
				// Centres the row: with xpixel 1 and num1 3, (840 - 4*80)/2 = 260, so width =
				// xpinakas + 250 and the first label sits at xpinakas + 330.
				width = (int) ((840 * xpixel - (num1 + 1) * 80 * xpixel) / 2);
				width = xpinakas + width - (int) (10 * xpixel);
				halfPart1 = width + (int) (40 * xpixel);
				int fory = (int) (220 * ypixel);
				int xw = (int) (40 * xpixel);
				int yw = (int) (35 * xpixel);
				int ph = (int) (35 * ypixel);
				int distance = (int) (80 * xpixel);
				if (themethod == 2) {
					for (int c = 1; c < (num1 + 1); c++) {
						foraddLabel[c].setBounds(width + distance, fory, xw, ph);
						foraddnumberLabel[c].setBounds(width + distance, fory, xw, ph);
						// Plus signs sit 40*xpixel right of each label, and only between labels,
						// so there are num1 - 1 of them.
						if (c < num1) foraddplusLabel[c].setBounds(halfPart1 + distance, fory, xw, ph);
						width = width + distance;
						halfPart1 = halfPart1 + distance;
					}
				}
				wait = false;
				hasmoved = true;
			} catch (Exception ie) {
			}
		}

	}

	/**
	 * Runnable that builds the answer grid and reveals the product step by step, timed to the
	 * sound clips.
	 */
	class writeproduct implements Runnable {

		public void run() {
			try {
				int v = (int) (315 * xpixel);
				int h = (int) (560 * ypixel);
				int xw_pin = (int) (60 * xpixel);
				int yw_pin = (int) (55 * ypixel);
				String t;

				int dif = (int) (65 * xpixel);

				int x1 = v - (int) (15 * xpixel);
				int y1 = h - (int) (10 * ypixel);
				// Ten columns 65*xpixel apart plus a margin: 675 pixels wide when xpixel is 1.
				int x2 = 10 * dif + (int) (25 * xpixel);
				int y2 = (int) (135 * ypixel);
				answersPanel.setBounds(x1, y1, x2, y2);

				// Top row holds 1 to 10 and bottom row 11 to 20, so buttonLabel and numberLabel
				// need indices up to 20.
				for (int c = 1; c < 11; c++) {
					int h2 = h + (int) (60 * ypixel);
					buttonLabel[c].setBounds(v, h, xw_pin, yw_pin);
					buttonLabel[c + 10].setBounds(v, h2, xw_pin, yw_pin);
					t = Integer.toString(c);
					numberLabel[c].setBounds(v, h, xw_pin, yw_pin);
					numberLabel[c].setText(t);
					t = Integer.toString(c + 10);
					numberLabel[c + 10].setBounds(v, h2, xw_pin, yw_pin);
					numberLabel[c + 10].setText(t);
					v = v + dif;
				}

				buttonsnotenabled();
				productPanel.setBounds(xproductPanel, yproductPanel, productPanelwidth, productPanelheight);

				t = Integer.toString(number1ofProduct);
				productnumberLabel[1].setText(t);
				Thread.sleep(500);
				num1OfProductLabel.setBounds(xnum1Label, ynumLabel, numLabelwidth, numLabelheight);
				productnumberLabel[1].setBounds(xnum1Label, ynumLabel, numLabelwidth, numLabelheight);

				if (withsound) {
					String sound = "Files/Sounds/N" + Integer.toString(number1ofProduct) + ".wav";
					// For 1, 3 and 4 the first operand uses the NF clip; the second operand always
					// uses N.
					if (number1ofProduct == 1 || number1ofProduct == 3 || number1ofProduct == 4) {
						sound = "Files/Sounds/NF"+ Integer.toString(number1ofProduct) + ".wav";
					}
					Sound.play(sound);
					// Each pause roughly matches its clip; without sound every pause is 500 ms.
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

				// Each call fills xpos, ypos, xwidth and yheight, which the next line reads.
				findtheposition(140, 480, 50, 40);
				instructions1b.setBounds(xpos, ypos, xwidth, yheight);
				findtheposition(980, 480, 50, 40);
				instructions2b.setBounds(xpos, ypos, xwidth, yheight);
				findtheposition(20, 330, 65, 55);
				instructions3b.setBounds(xpos, ypos, xwidth, yheight);
				findtheposition(95, 330, 65, 55);
				instructions4b.setBounds(xpos, ypos, xwidth, yheight);
				// The prompt plays once; firsttime is cleared only when it actually played.
				if (withsound & firsttime) {
					Sound.play("Files/Sounds/answerorbuttons.wav");
					Thread.sleep(2700);
					firsttime = false;
				} else {
					Thread.sleep(500);
				}
				instructions1b.setEnabled(true);
				instructions2b.setEnabled(true);
				// The third instruction button and the second teacher and write buttons apply to
				// case 2 only.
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

	class wronganswer implements Runnable {

		public void run() {
			try {
				buttonsnotenabled();
				Sound.play("Files/Sounds/again.wav");
				Thread.sleep(2000);
				buttonsenabled();
			} catch (Exception ie) {
			}
			// Outside the try, so wait is cleared even if the sleep or playback throws.
			wait = false;
		}
	}
}
