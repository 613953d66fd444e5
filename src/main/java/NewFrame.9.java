import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Window that hosts the minigames; whichplay selects which one footballA1 runs.
 */
class NewFrame extends JFrame implements ActionListener {
    // Frame size, pixel scale and the icon size computed by findIconsizes().
    int screenW, screenH;
    float xpixel;
    int xIconWidth, yIconHeight;

    // Selected minigame.
    int whichplay;
    int tries[] = new int[47];

    /**
     * Penalty-kick minigame. Every position and size is given in a 1024x576 reference layout and
     * scaled to the frame. All frame tables start at index 1, and index 0 is left unused.
     */
    class footballA1 implements Runnable {
        int xkeaperL[] = new int[15], ykeaperL[] = new int[15], xkeaperR[] = new int[15], ykeaperR[] = new int[15];
        int keaperwidth[] = new int[15], keaperheight[] = new int[15], initkeaperheight[], initkeaperwidth[], initxLkeaper[], inityLkeaper[],
                initxRkeaper[], inityRkeaper[], playerwidth[] = new int[25], playerheight[] = new int[25],
                xplayer[] = new int[25], yplayer[] = new int[25],
                initplayerwidth[], initplayerheight[], initxplayer[], inityplayer[];
        int ballwidth[] = new int[5], ballheight[] = new int[5],
                initx2ofball[] = new int[7], initx3ofball[] = new int[7], initx3bofball[] = new int[7], inity1ofball[] = new int[7],
                inity2ofball[] = new int[7], inity3ofball[] = new int[7], inity3bofball[] = new int[7];
        int x1ofball, x2ofball, x3ofball, y1ofball, y2ofball, y3ofball, wheretokick, keaperaction, timeofkeaperaction, playstage, stepofplayer, keaperdelay, keaperstepdelay;
        float balldx, balldy, balldx1, balldy1;
        int time1ofball, time2ofball, tries, alltries, rightgoals;
        float ratiox, ratioy;
        int goals;
        long time1, time2, timedelay;
        boolean endofshoot, goal, keaperreacted;

        ImageIcon gipedoIcon, keaperLIcon[] = new ImageIcon[15], keaperRIcon[] = new ImageIcon[15], ballIcon[] =
                new ImageIcon[5], playerIcon[] = new ImageIcon[25];
        ImageIcon goalsIcon, shootIcon;
        JLabel gipedoLabel, keaperLabel, ball1Label, ball2Label, playerLabel, shootLabel, goalsLabel;
        JLabel textgoalsLabel;

        boolean shoot;

        /**
         * Builds the scaled frames and the labels, puts the player and ball at their start
         * positions, then starts the keeper thread for minigame 2 or 3.
         */
        @Override
        public void run() {
            playstage = 0;
            shoot = false;
            // Scale factors from the 1024x576 reference. With screenW 1280, ratiox is 1.25, so
            // keeper frame 1 (width 70) becomes 87 pixels wide.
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
            inity2ofball = new int[]{0, 182, 202, 182, 0, 0, 0};
            initx3ofball = new int[]{0, 116, 300, 900, 0, 0, 0};
            inity3ofball = new int[]{0, 110, 300, 110, 0, 0, 0};
            initx3bofball = new int[]{0, 330, 480, 672, 0, 0, 0};
            inity3bofball = new int[]{0, 250, 250, 250, 0, 0, 0};
            // Loops run from 1 to 14 to match the image files keaperL1..keaperL14 and
            // keaperR1..keaperR14.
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
                // Four ball sizes that shrink as the ball flies away. At ratio 1 they are 25, 23,
                // 21 and 19 pixels.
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
            // Each findIconsizes call overwrites xIconWidth/yIconHeight, so every icon must be
            // scaled right after its own call.
            findIconsizes(30, 30);
            shootIcon = new ImageIcon(new ImageIcon("Files/Pic/circleG.gif").getImage().getScaledInstance(xIconWidth,
                    yIconHeight, Image.SCALE_SMOOTH));
            for (int i = 1; i < 15; i++) {
                String gifnum;
                gifnum = Integer.toString(i);
                String fileName = "Files/FileGame1/keaperL" + gifnum + ".gif";
                keaperLIcon[i] = new ImageIcon(new ImageIcon(fileName).getImage().getScaledInstance(keaperwidth[i], keaperheight[i], Image.SCALE_SMOOTH));
                gifnum = Integer.toString(i);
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
            // Labels are placed only with setBounds, so the add order sets the paint order: a
            // label added earlier is drawn over one added later. The player and ball1 stay in
            // front of the keeper, ball2 (the ball in the net) goes behind him, and gipedoLabel is
            // added last as the background.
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
                keaperreacted = false;
                shoot = false;
                stepofplayer = 0;
                playstage = 0;
                goal = false;
                endofshoot = false;
                wheretokick = 2;
                keaperdelay = 0;
                // Inside footballA1 this is the int field tries, not the outer tries array.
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
                // Only whichplay 2 and 3 start a keeper thread; for any other value the keeper
                // stays on frame 1.
                if (whichplay == 2) {
                    keaperstepdelay = 150;
                    keapermove keapermove = new keapermove();
                    new Thread(keapermove).start();
                }
                if (whichplay == 3) {
                    // In minigame 3 a shot counts as a goal unless ballmove later decides it was
                    // saved.
                    goal = true;
                    keaperstepdelay = 150;
                    keapermove2 keapermove = new keapermove2();
                    new Thread(keapermove).start();
                }
            } catch (Exception ex) {
            }
        }

        /**
         * Runs the 24 run-up frames, 200 ms each (about 4.8 s), and launches the ball at frame 20.
         */
        class playermove implements Runnable {
            @Override
            public void run() {
                try {
                    for (int i = 1; i < 25; i++) {
                        stepofplayer = i;
                        playerLabel.setIcon(playerIcon[i]);
                        playerLabel.setBounds(xplayer[i], yplayer[i], playerwidth[i], playerheight[i]);
                        // Minigame 3 takes its reference time at frame 16; minigame 2 takes it at
                        // the kick.
                        if ((i == 16) & (whichplay == 3)) {
                            time1 = System.currentTimeMillis();
                        }
                        // The shoot flag makes sure only one ballmove thread is started per
                        // run-up.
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

        class ballmove implements Runnable {
            @Override
            public void run() {
                int x2_net, y2_net, x_touch2, y_touch2;
                // wheretokick indexes the target tables; only indices 1 to 3 hold targets (330,
                // 480 and 672 in x), so 2 is the centre.
                x2_net = initx2ofball[wheretokick];
                y2_net = inity2ofball[wheretokick];
                x2ofball = (int) (x2_net * ratiox);
                y2ofball = (int) (y2_net * ratioy);
                int tt;    // delay between ball steps
                // Minigame 2 moves the ball faster: 100 steps at 15 ms is 1.5 s, against 2.1 s at
                // 21 ms.
                if (whichplay == 2) {
                    tt = 15;
                } else tt = 21;
                // In minigame 2 goal is already decided before the kick, so the end point can be
                // chosen now. Minigame 3 chooses it after the flight.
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
                time1ofball = 500;      // steps of the flight to the goal
                time2ofball = 200;      // steps of the flight after the goal
                // ballchanges() runs only after the target and end points above are set, and runs
                // again once minigame 3 has chosen its end point.
                ballchanges();
                // Each quarter loop makes 25 steps of 5: i runs 1..121, 125..245, 250..370 and
                // 375..495, so 100 steps in all.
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
                    // In minigame 3 the result is settled when the ball arrives: only a centre
                    // shot with keaperaction 2 is saved.
                    if (whichplay == 3) {
                        if ((wheretokick == 2) & (keaperaction == 2)) {
                            goal = false;    // keaper saves the centre shot
                            keaperLabel.setIcon(keaperLIcon[2]);
                            keaperLabel.setBounds(xkeaperL[2], ykeaperL[2], keaperwidth[2], keaperheight[2]);
                            Thread.sleep(100);
                        }
                        // After keaperaction 2 the keeper returns to his first frame, whether or
                        // not the shot was saved.
                        if (keaperaction == 2) {
                            keaperLabel.setIcon(keaperLIcon[1]);
                            keaperLabel.setBounds(xkeaperL[1], ykeaperL[1], keaperwidth[1], keaperheight[1]);
                        }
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
                    // Set before the 40-step (0.8 s) follow-through, which runs i from 1 to 196 at
                    // 20 ms per step.
                    endofshoot = true;
                    // A miss keeps ball1, which is painted in front of the keeper.
                    if (!goal) {
                        for (int i = 1; i < time2ofball; i = i + 5) {
                            ball1Label.setIcon(ballIcon[4]);
                            ball1Label.setBounds(x2ofball + (int) (i * balldx1), (int) (y2ofball + i * balldy1),
                                    ballwidth[4], ballheight[4]);
                            Thread.sleep(20);
                        }
                    }
                    if (goal) {
                        // On a goal, ball1 is hidden and ball2 is moved instead, so the ball is
                        // drawn behind the keeper, inside the net.
                        for (int i = 1; i < time2ofball; i = i + 5) {
                            ball1Label.setBounds(0, 0, 0, 0);
                            ball2Label.setIcon(ballIcon[4]);
                            ball2Label.setBounds(x2ofball + (int) (i * balldx1), (int) (y2ofball + i * balldy1),
                                    ballwidth[4], ballheight[4]);
                            Thread.sleep(20);
                        }
                        // playstage 3 is set only after the goal animation in minigame 3; a saved
                        // shot leaves it unchanged.
                        if (whichplay == 3) playstage = 3;
                    }
                } catch (Exception ex) {
                }
            }
        }
    }
}
