/*
 * Runs the program's jobs through the helpers of Ui, one frame per test and a separate user number
 * per test, so each test gets its own history file under Files/EData2, which Ui.start deletes
 * first. Buttons are pressed and labels clicked on the event thread. The tests then poll the
 * frame's public fields and flags (wait, hasmoved, enabled states) until the animations finish,
 * and read the history file back to see what was recorded. The reward-game tests count the content
 * pane's components before the fifth right answer and reach the game's pieces by their order after
 * that count.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * One test for each job of the program, driven through the window as Epollaplasiazo2 opens it.
 */
public class NewFrameJobsTest extends Ui {

	@Test
	public void startShowsTheChoiceScreen() throws Exception {
		f = Ui.start(9101);
		assertEquals("MULTIPLICATION OF TWO NUMBERS", f.choiceLabel.getText());
		assertEquals("WITH RESULT UP TO 20", f.choiceinfoLabel.getText());
		// Ui.shown judges visibility by bounds (x not negative, width and height above zero), not
		// by isVisible.
		assertTrue(Ui.shown(f.choicePanel) && Ui.shown(f.choiceinfoPanel));
		assertEquals("GAME SELECTION", f.textplayLabel[0].getText());
		for (int i = 0; i < 5; i++) {
			assertTrue(Ui.shown(f.textplayLabel[i]));
		}
		// Game 4 is the default pick, so only choiceplayLabel[4] carries the dot.
		assertEquals(4, f.whichplay);
		for (int i = 1; i < 5; i++) {
			assertTrue(Ui.shown(f.choiceplayLabel[i]));
			assertSame(i == 4 ? f.circledotIcon : f.circleWIcon, f.choiceplayLabel[i].getIcon());
		}
		assertTrue(Ui.shown(f.historyb) && Ui.shown(f.newhistoryb));
		assertTrue(f.withsound);
		assertSame(f.circledotIcon, f.circle1Label.getIcon());
	}

	@Test
	public void gameSelectionMovesTheDot() throws Exception {
		f = Ui.start(9102);
		// A click moves the dot: whichplay takes the label's index and every other label goes back
		// to the empty circle.
		Ui.click(f.choiceplayLabel[2]);
		assertEquals(2, f.whichplay);
		for (int i = 1; i < 5; i++) {
			assertSame(i == 2 ? f.circledotIcon : f.circleWIcon, f.choiceplayLabel[i].getIcon());
		}
	}

	@Test
	public void soundCirclesSwitchTheSound() throws Exception {
		f = Ui.start(9103);
		// circle2 switches the sound off and circle1 on; the two are exclusive, so dotting one
		// empties the other.
		Ui.click(f.circle2Label);
		assertFalse(f.withsound);
		assertSame(f.circledotIcon, f.circle2Label.getIcon());
		assertSame(f.circleWIcon, f.circle1Label.getIcon());
		Ui.click(f.circle1Label);
		assertTrue(f.withsound);
		assertSame(f.circledotIcon, f.circle1Label.getIcon());
		assertSame(f.circleWIcon, f.circle2Label.getIcon());
	}

	@Test
	public void historyShowsThePageOfProducts6To8() throws Exception {
		f = Ui.start(9104);
		// These are the rows of 2x3, 3x2, 1x5 and 1x6; line row-1 of the history file holds that
		// row's tries,successes.
		int a = f.sirainfile[2][3], b = f.sirainfile[3][2], c = f.sirainfile[1][5], d = f.sirainfile[1][6];
		List<String> lines = Ui.emptyHistory();
		lines.set(a - 1, "4,3");
		lines.set(b - 1, "2,2");
		lines.set(c - 1, "5,1");
		Ui.writeHistory(9104, lines);

		Ui.press(f.historyb);
		// The pages split the products into ranges; 13, 17 and 19 fall between pages, as no two
		// factors from 1 to 10 give them.
		String[] pages = { "1 - 5", "6 - 8", "9 - 12", "14 - 16", "18 - 20" };
		for (int i = 1; i < 6; i++) {
			assertTrue(Ui.shown(f.productchoiceLabel[i]));
			assertEquals(pages[i - 1], f.productchoiceLabel[i].getText());
		}

		// Page 2 must show exactly the rows with products 6 to 8, each on its own y: 6 from 1x6,
		// 2x3, 3x2, 6x1; 7 from 1x7, 7x1; 8 from 1x8, 2x4, 4x2, 8x1, which makes 10 rows.
		Ui.click(f.productchoiceLabel[2]);
		Set<Integer> rows = new HashSet<>();
		for (int j = 1; j < 47; j++) {
			int p = f.productofNumbers[j];
			assertEquals("row " + j, p >= 6 && p <= 8, Ui.shown(f.numbersLabel[j]));
			if (Ui.shown(f.numbersLabel[j])) {
				assertTrue(rows.add(f.numbersLabel[j].getY()));
			}
		}
		assertEquals(10, rows.size());
		// 1x5 has product 5, so it belongs to page 1 and stays hidden even though it has history.
		assertFalse(Ui.shown(f.numsuccessLabel[c]));

		// 4 tries with 3 successes reads successes / tries with a trailing space, and the success
		// bar is 3/4 of the tries bar cut to int, e.g. 100 px gives 75 px; with a failed try the
		// tries bar is red here.
		assertEquals("3 / 4 ", f.numsuccessLabel[a].getText());
		assertEquals((int) (f.triesPanel[a].getWidth() * (3f / 4f)), f.successPanel[a].getWidth());
		assertEquals(Color.red, f.triesPanel[a].getBackground());

		// Every try right gives a full-width success bar on a yellow tries bar.
		assertEquals("2 / 2 ", f.numsuccessLabel[b].getText());
		assertEquals(f.triesPanel[b].getWidth(), f.successPanel[b].getWidth());
		assertEquals(Color.yellow, f.triesPanel[b].getBackground());

		// With no tries the success bar is hidden while the tries bar stays.
		assertEquals("0 / 0 ", f.numsuccessLabel[d].getText());
		assertFalse(Ui.shown(f.successPanel[d]));
		assertTrue(Ui.shown(f.triesPanel[d]));
	}

	@Test
	public void clearHistoryLeavesEveryRecordEmpty() throws Exception {
		f = Ui.start(9105);
		List<String> lines = Ui.emptyHistory();
		// Every record is set to 3,1 so that the clear has something to undo.
		lines.replaceAll(l -> "3,1");
		Ui.writeHistory(9105, lines);

		Ui.press(f.newhistoryb);
		assertEquals(Ui.emptyHistory(), Ui.history(9105));
		// The arrays are spoiled with 99 first, so the zeros can only come from the file just
		// rewritten.
		for (int j = 1; j < 47; j++) {
			f.tries[j] = 99;
			f.successes[j] = 99;
		}
		f.readHistoryFile();
		for (int j = 1; j < 47; j++) {
			assertEquals(0, f.tries[j]);
			assertEquals(0, f.successes[j]);
		}
	}

	@Test
	public void playShowsAProductAndTheAnswerBoxes() throws Exception {
		// startQuiet clicks circle2, so the run plays no clips.
		f = Ui.startQuiet(9106);
		Ui.play(f);
		int n1 = f.number1ofProduct, n2 = f.number2ofProduct;
		// The picked pair must have a row in the table, and theProduct must match it.
		assertTrue(f.sirainfile[n1][n2] > 0);
		assertEquals(n1 * n2, f.theProduct);
		assertEquals(Integer.toString(n1), f.productnumberLabel[1].getText());
		assertEquals(Integer.toString(n2), f.productnumberLabel[2].getText());
		assertTrue(Ui.shown(f.productnumberLabel[1]) && Ui.shown(f.productnumberLabel[2]));
		// All 20 answer numbers are shown, enabled and carry nullIconY until an answer is given.
		for (int i = 1; i < 21; i++) {
			assertEquals(Integer.toString(i), f.numberLabel[i].getText());
			assertTrue(Ui.shown(f.numberLabel[i]) && Ui.shown(f.buttonLabel[i]));
			assertTrue(f.buttonLabel[i].isEnabled());
			assertSame(f.nullIconY, f.buttonLabel[i].getIcon());
		}
	}

	@Test
	public void rightAnswerCountsATryAndASuccess() throws Exception {
		f = Ui.startQuiet(9107);
		Ui.play(f);
		// row is the table index, and its record is line row-1 of the history file.
		int row = f.sirainfile[f.number1ofProduct][f.number2ofProduct];
		Ui.click(f.numberLabel[f.theProduct]);
		assertEquals("1,1", Ui.history(9107).get(row - 1));
		assertEquals("SUCCESSES: 1", f.textcorrectanswersLabel.getText());
		assertEquals(Integer.toString(f.theProduct), f.productnumberLabel[3].getText());
	}

	@Test
	public void wrongAnswerCountsATryAndBlocksTheNumbersFor2Seconds() throws Exception {
		f = Ui.startQuiet(9108);
		Ui.play(f);
		int row = f.sirainfile[f.number1ofProduct][f.number2ofProduct];
		// theProduct % 20 + 1 never equals theProduct in 1..20: 6 gives 7, and 20 wraps to 1.
		int wrong = f.theProduct % 20 + 1;
		long t0 = System.currentTimeMillis();
		Ui.click(f.numberLabel[wrong]);
		assertEquals("1,0", Ui.history(9108).get(row - 1));
		assertEquals(Integer.toString(wrong), f.productnumberLabel[3].getText());
		assertSame(f.nullIconR, f.answerOfProductLabel.getIcon());
		// The numbers are disabled only after the click returns, so the test first waits for that
		// and then for them to come back, at least 1.5 s after t0.
		Ui.waitFor("the numbers disabled", 1000, () -> !f.buttonLabel[1].isEnabled());
		Ui.waitFor("the numbers enabled again", 5000, () -> f.buttonLabel[1].isEnabled() && !f.wait);
		assertTrue(System.currentTimeMillis() - t0 >= 1500);
	}

	@Test
	public void teacherHelp1LaysOutTheSumAndTheCircles() throws Exception {
		f = Ui.startQuiet(9109);
		Ui.play(f);
		int n1 = f.number1ofProduct, n2 = f.number2ofProduct;
		// Help 1 writes the product as n1 terms each equal to n2 and shows n1*n2 circles, e.g. 3 x
		// 4 gives terms 1 to 3 reading 4 and circles 1 to 12. The help is over when teacher1b is
		// enabled again.
		Ui.press(f.teacher1b);
		Ui.waitFor("the end of the help", 20000, () -> f.teacher1b.isEnabled());
		for (int k = 1; k < 11; k++) {
			assertEquals("term " + k, k <= n1, Ui.shown(f.foraddnumberLabel[k]));
			if (k <= n1) {
				assertEquals(Integer.toString(n2), f.foraddnumberLabel[k].getText());
			}
		}
		for (int i = 1; i < 21; i++) {
			assertEquals("circle " + i, i <= n1 * n2, Ui.shown(f.circleLabel[i]));
		}
	}

	@Test
	public void teacherHelp2ShowsTheReversedProduct() throws Exception {
		f = Ui.startQuiet(9110);
		// playCase2 answers until the first factor is the larger, which also makes n1 differ from
		// n2.
		Ui.playCase2(f);
		int n1 = f.number1ofProduct, n2 = f.number2ofProduct;
		// Help 2 writes the product reversed in labels 4 and 5, moves the first factor left of its
		// home x and lays out n2 terms; hasmoved marks that the move happened. E.g. 5 x 3 is shown
		// as 3 x 5 with three terms.
		Ui.press(f.teacher2b);
		Ui.waitFor("the end of the help", 30000, () -> f.hasmoved && f.teacher2b.isEnabled());
		assertEquals(Integer.toString(n2), f.productnumberLabel[4].getText());
		assertEquals(Integer.toString(n1), f.productnumberLabel[5].getText());
		assertTrue(Ui.shown(f.productnumberLabel[4]) && Ui.shown(f.productnumberLabel[5]));
		assertTrue(f.productnumberLabel[1].getX() < f.xnum1Label);
		for (int k = 1; k < 11; k++) {
			assertEquals("term " + k, k <= n2, Ui.shown(f.foraddnumberLabel[k]));
		}
	}

	@Test
	public void writeHelp1MarksEachRowAndTakesTheAnswer() throws Exception {
		f = Ui.startQuiet(9111);
		Ui.play(f);
		int n2 = f.number2ofProduct;
		// A row is picked by clicking its foradd label, then a number click fills it: n2 turns it
		// green, any other number (here n2 % 20 + 1) red.
		Ui.press(f.write1b);
		Ui.waitFor("the rows", 5000, () -> Ui.shown(f.circlesPanel[1]));
		Ui.click(f.foraddLabel[1]);
		Ui.click(f.numberLabel[n2]);
		assertEquals(Integer.toString(n2), f.foraddnumberLabel[1].getText());
		assertSame(f.nullIconforaddG, f.foraddLabel[1].getIcon());
		Ui.click(f.foraddLabel[1]);
		Ui.click(f.numberLabel[n2 % 20 + 1]);
		assertSame(f.nullIconforaddR, f.foraddLabel[1].getIcon());

		// Clicking the answer box sends the next number click to the product; the right one shows
		// in productnumberLabel[3] with the green icon.
		Ui.click(f.answerOfProductLabel);
		Ui.click(f.numberLabel[f.theProduct]);
		assertEquals(Integer.toString(f.theProduct), f.productnumberLabel[3].getText());
		assertSame(f.nullIconG, f.answerOfProductLabel.getIcon());
		// The answer's sequence is let run to its end before teardown disposes the frame.
		Ui.waitFor("the end of the answer", 10000, () -> !f.wait);
	}

	@Test
	public void writeHelp2RowsExpectTheFirstFactor() throws Exception {
		f = Ui.startQuiet(9112);
		Ui.playCase2(f);
		int n1 = f.number1ofProduct, n2 = f.number2ofProduct;
		// In write help 2 the rows expect n1, so n2 is marked red; case 2 guarantees the two
		// differ.
		Ui.press(f.write2b);
		Ui.waitFor("the rows", 10000, () -> f.hasmoved);
		Ui.click(f.foraddLabel[1]);
		Ui.click(f.numberLabel[n1]);
		assertSame(f.nullIconforaddG, f.foraddLabel[1].getIcon());
		Ui.click(f.foraddLabel[1]);
		Ui.click(f.numberLabel[n2]);
		assertSame(f.nullIconforaddR, f.foraddLabel[1].getIcon());
	}

	@Test
	public void instructionsRunAndGiveTheButtonsBack() throws Exception {
		f = Ui.startQuiet(9113);
		Ui.playCase2(f);
		int n1 = f.number1ofProduct, n2 = f.number2ofProduct;
		Ui.press(f.write1b);
		Ui.waitFor("the rows", 5000, () -> Ui.shown(f.circlesPanel[1]));
		// Each instruction sets theinstruction at once, disables its own button while it runs and
		// leaves the teacher, write and number controls enabled when done.
		javax.swing.JButton[] buttons = { f.instructions1b, f.instructions2b, f.instructions3b, f.instructions4b };
		for (int i = 0; i < 4; i++) {
			javax.swing.JButton b = buttons[i];
			assertTrue(b.isEnabled());
			Ui.press(b);
			assertEquals(i + 1, f.theinstruction);
			Ui.waitFor("instruction " + (i + 1) + " started", 2000, () -> !b.isEnabled());
			// Instruction 3 writes n1 x n2 as text and then swaps it to n2 x n1; in case 2 the two
			// strings differ.
			if (i == 2) {
				Ui.waitFor("the product as text", 15000, () -> (n1 + " x " + n2).equals(f.textmultiplicationLabel.getText()));
				assertTrue(Ui.shown(f.textmultiplicationLabel));
				Ui.waitFor("the factors swapped", 8000, () -> (n2 + " x " + n1).equals(f.textmultiplicationLabel.getText()));
			}
			Ui.waitFor("instruction " + (i + 1) + " ended", 20000, () -> !f.wait && b.isEnabled());
			assertTrue(f.teacher1b.isEnabled() && f.write1b.isEnabled() && f.buttonLabel[1].isEnabled());
		}
	}

	@Test
	public void homeGoesBackToTheChoiceScreen() throws Exception {
		f = Ui.startQuiet(9114);
		Ui.play(f);
		// Home after a right answer hides the play screen and its help buttons and brings back the
		// choice screen.
		Ui.answerRight(f);
		Ui.press(f.homeb);
		assertTrue(Ui.shown(f.choicePanel) && Ui.shown(f.historyb) && Ui.shown(f.choiceplayLabel[1]));
		assertFalse(Ui.shown(f.floorPanelLabel));
		assertFalse(Ui.shown(f.teacher1b));
	}

	/** Five right answers without help, the last one starting the reward game. */
	static int fiveRightAnswers(NewFrame f) throws Exception {
		// Four right answers leave correctanswers at 4; the component count taken before the fifth
		// is the base n0 from which Ui.added counts.
		for (int i = 0; i < 4; i++) {
			Ui.play(f);
			Ui.answerRight(f);
		}
		int n0 = f.getContentPane().getComponentCount();
		assertEquals(4, f.correctanswers);
		Ui.play(f);
		Ui.answerRight(f);
		// The fifth answer adds at least eight components for the reward game and resets
		// correctanswers to 0.
		Ui.waitFor("the reward game", 5000, () -> f.getContentPane().getComponentCount() >= n0 + 8);
		assertEquals(0, f.correctanswers);
		return n0;
	}

	static void waitPlayScreen(NewFrame f, int seconds) throws Exception {
		// Play is back when the floor is shown, wait is false and the numbers are enabled.
		Ui.waitFor("the play screen", seconds * 1000L,
				() -> Ui.shown(f.floorPanelLabel) && !f.wait && f.buttonLabel[1].isEnabled());
		assertTrue(Ui.shown(f.productnumberLabel[1]));
	}

	/** Waits until c has moved n times (one run-up frame each). */
	static void waitFrames(Component c, int n) throws Exception {
		// Bounds are polled every 10 ms and a frame counts only when they change, so moves closer
		// together than one poll count as one; the run-up is given 20 s.
		Rectangle last = c.getBounds();
		long end = System.currentTimeMillis() + 20000;
		for (int moves = 0; moves < n;) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the run-up stopped");
			}
			Thread.sleep(10);
			if (!c.getBounds().equals(last)) {
				last = c.getBounds();
				moves++;
			}
		}
	}

	@Test
	public void rocketGameRisesTheRocketsThenComesBack() throws Exception {
		f = Ui.startQuiet(9115);
		// Game 1 is the rockets.
		Ui.click(f.choiceplayLabel[1]);
		int n0 = fiveRightAnswers(f);
		// Component 0 after n0 is the first rocket; a click sends it up (its y falls), and rockets
		// 1 to 4 then appear one after another.
		Component rocket = Ui.added(f, n0, 0);
		Ui.waitFor("the first rocket", 5000, () -> Ui.shown(rocket));
		int y0 = rocket.getY();
		Ui.click(rocket);
		Ui.waitFor("the rocket rising", 5000, () -> rocket.getY() < y0);
		for (int i = 1; i < 5; i++) {
			Component next = Ui.added(f, n0, i);
			Ui.waitFor("rocket " + (i + 1), 10000, () -> Ui.shown(next));
			Ui.click(next);
		}
		waitPlayScreen(f, 60);
		// Component 7 of the game is hidden once play is back.
		assertFalse(Ui.shown(Ui.added(f, n0, 7)));
	}

	/**
	 * Plays the three tries of a penalty game with clicks on target, kicking in the first one after
	 * the given run-up frames; returns the first score.
	 */
	static String threeTries(NewFrame f, int n0, Component target, int kickAfter) throws Exception {
		// Components 0, 2 and 5 after n0 are the kicker, the keeper and the score text; component
		// 4 is shown once the kick is made.
		Component player = Ui.added(f, n0, 0);
		Component keeper = Ui.added(f, n0, 2);
		JLabel text = (JLabel) Ui.added(f, n0, 5);
		Ui.waitFor("the game", 5000, () -> Ui.shown(player) && Ui.shown(keeper));
		Rectangle start = player.getBounds();
		String first = null, score = "";
		for (int t = 1; t < 4; t++) {
			// The first click starts the run-up; on try 1 the kick is a left click after kickAfter
			// frames.
			Ui.click(target);
			Rectangle standing = keeper.getBounds();
			if (t == 1) {
				if (target == keeper) {
					// a click on the goal early in the run-up is no dive yet
					Ui.click(target, MouseEvent.BUTTON3);
					assertFalse(Ui.shown(Ui.added(f, n0, 4)));
				}
				waitFrames(player, kickAfter);
				Ui.click(target, MouseEvent.BUTTON1);
				assertTrue(Ui.shown(Ui.added(f, n0, 4)));
			}
			String before = score;
			// A try ends when the score text differs from the previous one.
			Ui.waitFor("the score of try " + t, 20000, () -> !text.getText().equals(before));
			score = text.getText();
			assertTrue(Ui.shown(text));
			if (t == 1) {
				first = score;
				// the kick was to the left, and the keeper dived that way
				assertTrue(keeper.getX() < standing.x - 20);
			}
			if (t < 3) {
				// Between tries the kicker returns to its starting bounds.
				Ui.waitFor("the next try", 10000, () -> player.getBounds().equals(start));
			}
		}
		waitPlayScreen(f, 20);
		return first;
	}

	@Test
	public void penaltyGameKicksAndScores() throws Exception {
		f = Ui.startQuiet(9116);
		Ui.click(f.choiceplayLabel[2]);
		int n0 = fiveRightAnswers(f);
		// Game 2: the kicker is clicked and kicks after 16 frames, and the first score must start
		// with 1.
		String first = threeTries(f, n0, Ui.added(f, n0, 0), 16);
		assertTrue(first, first.startsWith("1 "));
	}

	@Test
	public void saveGameLetsTheKeeperDive() throws Exception {
		f = Ui.startQuiet(9117);
		Ui.click(f.choiceplayLabel[3]);
		int n0 = fiveRightAnswers(f);
		// Game 3: the clicks go to the keeper, which kicks after 17 frames.
		threeTries(f, n0, Ui.added(f, n0, 2), 17);
	}

	static String runChild(String how) throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Runs ExitDriver in a child JVM on the build's class folders with six known launch
		// values; stderr is merged into the output, so a failed check shows all of it.
		Process p = new ProcessBuilder(java, "-Dlvl=2", "-Dcase=3", "-Dpage=1", "-Dchoice=4", "-DfromwhereLoader=5",
				"-Dusr=7", "-cp", "target/classes" + File.pathSeparator + "target/test-classes", "ExitDriver", how)
				.redirectErrorStream(true).start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = p.getInputStream()) {
			in.transferTo(out);
		}
		// ExitDriver exits with 3 after its own 20 s, so a status of 0 means the program ended by
		// itself.
		assertTrue(p.waitFor(30, TimeUnit.SECONDS));
		assertEquals(out.toString(), 0, p.exitValue());
		return out.toString();
	}

	@Test
	public void exitHandsTheValuesBackToTheLoader() throws Exception {
		// The line EnLoader prints must carry the app's name and all six values unchanged, both
		// after the exit button and after closing the window.
		String line = "EnLoader stand-in: back from Epollaplasiazo2 lvl=2 case=3 page=1 choice=4 fromwhereLoader=5 usr=7";
		assertTrue(runChild("button").contains(line));
		assertTrue(runChild("close").contains(line));
	}

	@Test
	public void historyWrittenComesBackRead() throws Exception {
		f = Ui.start(9119);
		for (int j = 1; j < 47; j++) {
			f.tries[j] = j + 3;
			f.successes[j] = j / 2;
		}
		// The records 1 to 46 are written with values that differ per row, e.g. record 10 has 13
		// tries and 5 successes, so a shifted line would show.
		f.writeHistoryFile(47);
		assertEquals(46, Ui.history(9119).size());
		for (int j = 1; j < 47; j++) {
			f.tries[j] = 0;
			f.successes[j] = 0;
		}
		f.readHistoryFile();
		for (int j = 1; j < 47; j++) {
			assertEquals(j + 3, f.tries[j]);
			assertEquals(j / 2, f.successes[j]);
		}
	}
}
