import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;

/**
 * Drives a NewFrame the way a child does: buttons are pressed, labels are clicked with the real
 * listeners, and the test waits on the program's own flags. Each test class keeps its frame in f.
 */
class Ui {

	NewFrame f;

	@After
	public void close() {
		if (f != null) {
			f.dispose();
		}
	}

	static File historyFile(int usr) {
		return new File("Files/EData2/history" + usr + ".txt");
	}

	/** Starts the frame as Epollaplasiazo2 does, for a user with no history yet. */
	static NewFrame start(int usr) throws Exception {
		historyFile(usr).delete();
		System.setProperty("usr", Integer.toString(usr));
		return new NewFrame();
	}

	/** Starts the frame with the sound off. */
	static NewFrame startQuiet(int usr) throws Exception {
		NewFrame f = start(usr);
		click(f.circle2Label);
		return f;
	}

	static void writeHistory(int usr, List<String> lines) throws Exception {
		historyFile(usr).getParentFile().mkdirs();
		Files.write(historyFile(usr).toPath(), lines, StandardCharsets.UTF_8);
	}

	/** 46 records "0,0". */
	static List<String> emptyHistory() {
		List<String> lines = new ArrayList<>();
		for (int i = 1; i < 47; i++) {
			lines.add("0,0");
		}
		return lines;
	}

	static List<String> history(int usr) throws Exception {
		return Files.readAllLines(historyFile(usr).toPath(), StandardCharsets.UTF_8);
	}

	static void click(Component c) throws Exception {
		click(c, MouseEvent.BUTTON1);
	}

	static void click(Component c, int button) throws Exception {
		SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, 2, 2, 1, false, button)));
	}

	static void press(JButton b) throws Exception {
		SwingUtilities.invokeAndWait(() -> b.doClick(0));
	}

	static void waitFor(String what, long millis, BooleanSupplier condition) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			Thread.sleep(20);
		}
	}

	static boolean shown(Component c) {
		return c.getX() >= 0 && c.getWidth() > 0 && c.getHeight() > 0;
	}

	/** Presses play and waits until the product is written and the numbers take answers. */
	static void play(NewFrame f) throws Exception {
		press(f.playb);
		waitFor("the product", 20000, () -> !f.wait && f.buttonLabel[1].isEnabled());
	}

	/** Clicks the right number and waits until the play is cleared. */
	static void answerRight(NewFrame f) throws Exception {
		click(f.numberLabel[f.theProduct]);
		waitFor("the end of the answer", 20000, () -> !f.wait);
		Thread.sleep(300);
	}

	/** Presses play until the product's first factor is the larger (thecase 2). */
	static void playCase2(NewFrame f) throws Exception {
		play(f);
		while (f.thecase != 2) {
			answerRight(f);
			play(f);
		}
	}

	/** The i-th component that was added to the window after the count n0. */
	static Component added(NewFrame f, int n0, int i) {
		return f.getContentPane().getComponent(n0 + i);
	}
}
