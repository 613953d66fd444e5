import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.MouseInputAdapter;

class NewFrame extends JFrame implements ActionListener {
	float xpixel, ypixel;
	int xpos, ypos, xwidth, yheight;
	int xIconWidth, yIconHeight;
	int screenW, screenH;
	int number1ofProduct, number2ofProduct, theinstruction, thecase, themethod;
	JButton homeb, teacher1b, teacher2b, write1b, write2b;
	JButton instructions1b, instructions2b, instructions3b, instructions4b;
	JLabel[] numberLabel;
	JPanel multiplicationPanel;
	JLabel textmultiplicationLabel;
	boolean towrite, wait;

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
					// The buttons stay disabled for this long after the clip starts.
					Thread.sleep(3700);
				}
				if (theinstruction == 2) {
					Sound.play("Files/ESounds/forhelpEp2_2.wav");
					Thread.sleep(6000);
				}
				if (theinstruction == 3) {
					clearcircles();
					clearcirclesPanel();
					// A negative x moves the label and panel off screen while the sound plays.
					textmultiplicationLabel.setBounds(-1000, 0, 0, 0);
					multiplicationPanel.setBounds(-1000, 0, 0, 0);
					Sound.play("Files/ESounds/changeorder.wav");
					Thread.sleep(6500);
					clearcircles();
					Thread.sleep(1000);
					placecircles();
					placecirclesPanels(1);
					placecirclesPanels(1);
					String theProduct = Integer.toString(number1ofProduct) + " x "
							+ Integer.toString(number2ofProduct);
					findtheposition(570, 290, 150, 40);
					textmultiplicationLabel.setBounds(xpos, ypos, xwidth, yheight);
					textmultiplicationLabel.setText(theProduct);
					multiplicationPanel.setBounds(xpos, ypos, xwidth, yheight);
					textmultiplicationLabel.setBounds(xpos, ypos, xwidth, yheight);
					textmultiplicationLabel.setText(theProduct);
					Thread.sleep(1000);
					Thread.sleep(3000);
					// The factors are swapped in the text while the circles are redrawn in layout
					// 2.
					theProduct = Integer.toString(number2ofProduct) + " x "
							+ Integer.toString(number1ofProduct);
					textmultiplicationLabel.setText(theProduct);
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
				// Buttons 4, 3 and the second write and teacher buttons are re-enabled only when
				// towrite is set or thecase is 2.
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
			// The wait flag is cleared even when the sequence is cut short by an exception.
			wait = false;
		}
	}

	class rockettomoon implements Runnable {
		ImageIcon skyIcon, moonIcon;
		ImageIcon[][] rocketIcon = new ImageIcon[6][4];
		ImageIcon[] numIcon = new ImageIcon[6];
		int xofmoon, yofmoon, xofmoonnew, moonwidth, moonheight;
		int[] xofrocket = new int[6];
		int[] yofrocket = new int[6];
		int[] rocketwidth = new int[6];
		int[] rocketheight = new int[6];
		int rocketWinit, rocketHinit, xofrocketinit, yofrocketinit, allrockets, landingrocket, alllanded;
		int[] difofx = new int[6];
		int[] difofy = new int[6];
		int moondelay;
		float[] ratio2 = new float[6];
		boolean[] rocketonmoon = new boolean[6];
		JLabel[] rocketLabel = new JLabel[6];
		JLabel skyLabel, moonLabel, numberLabel;
		ImageIcon[] rocketonmoonIcon = new ImageIcon[6];
		boolean endofgame, rocketisclicked;

		public void run() {
			// The moon's step delay is 20 to 59 ms, so its speed differs each game.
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
			if (screenH < 650) {
				yofrocketinit = (int) (600 * ypixel);
			}
			// Rockets use indices 1 to 5; index 0 is never used.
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
			for (int c = 1; c < 6; c++) {
				rocketLabel[c] = new JLabel(rocketIcon[c][1]);
				add(rocketLabel[c]);
				rocketLabel[c].addMouseMotionListener(new theMouseListener());
				rocketLabel[c].addMouseListener(new theMouseListener());
				rocketwidth[c] = rocketWinit;
				rocketheight[c] = rocketHinit;
			}
			// Components added earlier are painted on top. The sky is added last so it stays
			// behind the rockets, the counter and the moon.
			numberLabel = new JLabel();
			add(numberLabel);
			moonLabel = new JLabel(moonIcon);
			add(moonLabel);
			skyLabel = new JLabel(skyIcon);
			add(skyLabel);
			skyLabel.setBounds(0, 0, screenW, screenH);
			findtheposition(1260, 120, 70, 50);
			numberLabel.setBounds(xpos, ypos, xwidth, yheight);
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
			public void mouseDragged(MouseEvent e) {
				int x = e.getX();
				int y = e.getY();
				int theMCx = (int) (x * xpixel);
				int theMCy = (int) (y * ypixel);
				// A rocket can be dragged sideways only while it is still on the launch pad. Event
				// coordinates are relative to the label, so the drag shifts by the pointer
				// position minus a 20-pixel grab offset.
				if (yofrocket[landingrocket] == yofrocketinit) {
					xofrocket[landingrocket] = xofrocket[landingrocket] + theMCx
							- (int) (20 * xpixel);
					rocketLabel[landingrocket].setBounds(xofrocket[landingrocket],
							yofrocket[landingrocket], rocketWinit, rocketHinit);
				}
			}

			public void mouseClicked(MouseEvent e) {
				// The click must be on the current rocket, and only once until the next rocket is
				// placed.
				boolean theCount = (e.getSource() == rocketLabel[landingrocket])
						& (!rocketisclicked);
				if (theCount) {
					rocketisclicked = true;
					rocketmove go = new rocketmove();
					new Thread(go).start();
				}
			}
		}

		class moonmove implements Runnable {
			boolean[] initial = new boolean[6];

			public void run() {
				try {
					for (int c = 1; c < 6; c++) {
						initial[c] = true;
					}
					float tempFloat = xpixel;
					xofmoonnew = xofmoon;
					int w = 0;
					while (!endofgame) {
						moonLabel.setBounds(xofmoonnew, yofmoon, moonwidth, moonheight);
						for (int c = 1; c < 6; c++) {
							if (rocketonmoon[c]) {
								// The landed icon is rebuilt once, at the size the rocket had when
								// it touched the moon.
								if (initial[c]) {
									rocketonmoonIcon[c] = new ImageIcon(new ImageIcon(
											"Files/Pic/rocket1.gif").getImage()
											.getScaledInstance(rocketwidth[c],
													rocketheight[c],
													Image.SCALE_SMOOTH));
									rocketLabel[c].setIcon(rocketonmoonIcon[c]);
									initial[c] = false;
									// Index 5 is the last rocket, so its landing ends the game
									// after a one-second pause.
									if (c == 5) {
										Thread.sleep(1000);
										endofgame = true;
									}
								}
								xofrocket[c] = xofmoonnew + difofx[c];
								yofrocket[c] = yofmoon - difofy[c];
								rocketLabel[c].setBounds(xofrocket[c], yofrocket[c],
										rocketwidth[c], rocketheight[c]);
							}
						}
						Thread.sleep(moondelay);
						w++;
						// The moon moves one scaled pixel per step. With xpixel = 1, after 100
						// steps it is at x = 100, and the game ends past 1350.
						xofmoonnew = xofmoon + (int) (w * tempFloat);
						if (xofmoonnew > (int) (1350 * xpixel)) {
							endofgame = true;
						}
					}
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

		class rocketmove implements Runnable {
			int therocket = landingrocket;
			int[] c = new int[6];

			public void run() {
				try {
					c[therocket] = 0;
					float dny = 1.5f * ypixel;
					int tempint = moonwidth;
					while ((yofrocket[therocket] > -rocketHinit)
							& (!rocketonmoon[therocket])) {
						// Every 8 steps both flame frames are rescaled to the current size and
						// frame 2 is shown. Frame 3 follows at step 5 of each cycle, so the flame
						// alternates.
						if (c[therocket] % 8 == 0) {
							// the rocket gets smaller as it rises
							ratio2[therocket] = (float) (yofrocket[therocket] + 2 * rocketHinit)
									/ yofrocketinit;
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
						yofrocket[therocket] = yofrocketinit - (int) (c[therocket] * dny);
						rocketLabel[therocket].setBounds(xofrocket[therocket],
								yofrocket[therocket], rocketwidth[therocket],
								rocketheight[therocket]);
						// Only the rocket's top-left corner is tested. It must lie inside the moon
						// horizontally and within the upper three quarters of its height.
						boolean greaterX = (xofrocket[therocket] > xofmoonnew);
						boolean lesserX = (xofrocket[therocket] < xofmoonnew + moonwidth);
						boolean greaterY = (yofrocket[therocket] > yofmoon);
						boolean lesserY = (yofrocket[therocket] < yofmoon
								+ (int) (0.75 * moonheight));
						if (greaterX & lesserX & greaterY & lesserY) {
							// These offsets let moonmove keep a landed rocket at the same spot on
							// the moon as it drifts.
							difofx[therocket] = xofrocket[therocket] - xofmoonnew;
							difofy[therocket] = yofmoon - yofrocket[therocket];
							alllanded++;
							numberLabel.setIcon(numIcon[alllanded]);
							rocketonmoon[therocket] = true;
						}
						Thread.sleep(5);
						if (c[therocket] % 8 == 5) {
							rocketLabel[therocket]
									.setIcon(rocketIcon[therocket][3]);
						}
						// After 200 steps (300 scaled pixels of climb) the next rocket is placed
						// on the pad, up to five in all. The click lock is also released so the
						// new rocket can be launched.
						if ((c[therocket] == 200) & (allrockets < 5)) {
							rocketisclicked = false;
							allrockets++;
							landingrocket = allrockets;
							xofrocket[allrockets] = xofrocketinit;
							yofrocket[allrockets] = yofrocketinit;
							rocketLabel[allrockets].setBounds(xofrocketinit, yofrocketinit,
											rocketWinit, rocketHinit);
						}
						// The game also ends once the fifth rocket has flown past the top, whether
						// or not it landed.
						if (yofrocket[5] < 0) {
							endofgame = true;
						}
					}
				} catch (Exception e3) {
				}
			}
		}
	}

	class footballA1 implements Runnable {
		int[] xkeaperL = new int[15];
		int[] ykeaperL = new int[15];
		int[] xkeaperR = new int[15];
		int[] ykeaperR = new int[15];
		int[] keaperwidth = new int[15];
		int[] keaperheight = new int[15];
		int[] initkeaperheight, initkeaperwidth, initxLkeaper, inityLkeaper,
				initxRkeaper, inityRkeaper;
		int[] playerwidth = new int[25];
		int[] playerheight = new int[25];
		int[] xplayer = new int[25];
		int[] yplayer = new int[25];
		int[] initplayerwidth, initplayerheight, initxplayer, inityplayer;
		int[] ballwidth = new int[5];
		int[] ballheight = new int[5];
		int[] initx1ofball = new int[7];
	}
}
