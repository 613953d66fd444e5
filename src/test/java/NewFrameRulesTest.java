/*
 * Checks the rules under the jobs on a fresh frame per user number: the table of 46 facts, the
 * random pick of the next product, how readHistoryFile rebuilds or skips lines, what an answer
 * after help records, and that the default game 4 starts no reward.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * The rules that the jobs rest on: the table of facts, the choice of the next product, the history
 * file, what an answer records and when the reward starts.
 */
public class NewFrameRulesTest extends Ui {

	@Test
	public void tableHoldsEveryFactUpTo20InBothOrders() throws Exception {
		// Each row 1..46 holds a distinct pair whose product is its entry, and sirainfile maps the
		// pair back to the row. A pair from 1..10 has a row exactly when its product is at most
		// 20, so 3x4 and 4x3 are two rows.
		f = Ui.start(9201);
		Set<String> facts = new HashSet<>();
		for (int j = 1; j < 47; j++) {
			int a = f.num1ofMult[j], b = f.num2ofMult[j];
			assertEquals(a * b, f.productofNumbers[j]);
			assertEquals(j, f.sirainfile[a][b]);
			assertTrue(facts.add(a + "x" + b));
		}
		for (int a = 1; a < 11; a++) {
			for (int b = 1; b < 11; b++) {
				assertEquals(a + "x" + b, a * b <= 20, facts.contains(a + "x" + b));
				assertEquals(a * b <= 20, f.sirainfile[a][b] > 0);
			}
		}
	}

	@Test
	public void nextProductIsNeverTheLastAndFavoursTheWeakFacts() throws Exception {
		f = Ui.start(9202);
		// Three records are set apart: 2x5 untried, 3x4 with ten tries and none right, 4x3 all
		// right; every other record is 20 tries with 10 right.
		int untried = f.sirainfile[2][5], wrong = f.sirainfile[3][4], right = f.sirainfile[4][3];
		List<String> lines = Ui.emptyHistory();
		lines.replaceAll(l -> "20,10");
		lines.set(untried - 1, "0,0");
		lines.set(wrong - 1, "10,0");
		lines.set(right - 1, "20,20");
		Ui.writeHistory(9202, lines);

		int[] count = new int[47];
		int last = 0;
		// Over 2000 picks, a row never comes twice in a row, and the untried and the failed facts
		// each come more than three times as often as the perfect one.
		for (int i = 0; i < 2000; i++) {
			f.thenumbersToProduct();
			int row = f.sirainfile[f.number1ofProduct][f.number2ofProduct];
			assertNotEquals(last, row);
			assertEquals(f.number1ofProduct * f.number2ofProduct, f.theProduct);
			count[row]++;
			last = row;
		}
		assertTrue(count[untried] + " / " + count[right], count[untried] > 3 * count[right]);
		assertTrue(count[wrong] + " / " + count[right], count[wrong] > 3 * count[right]);
	}

	@Test
	public void historyFileIsInitialisedAndReadLineByLine() throws Exception {
		f = Ui.start(9203);
		// A missing file is created as 46 records of 0,0.
		f.readHistoryFile();
		assertEquals(Ui.emptyHistory(), Ui.history(9203));

		// An empty file is also rewritten that way, and the arrays are reset to 0.
		Ui.writeHistory(9203, List.of());
		f.tries[1] = 5;
		f.readHistoryFile();
		assertEquals(Ui.emptyHistory(), Ui.history(9203));
		assertEquals(0, f.tries[1]);

		Ui.writeHistory(9203, List.of("3,1", "", "x", "4,2"));
		f.tries[2] = 7;
		f.successes[2] = 6;
		f.readHistoryFile();
		assertEquals(3, f.tries[1]);
		assertEquals(1, f.successes[1]);
		assertEquals(7, f.tries[2]);
		assertEquals(6, f.successes[2]);
		assertEquals(4, f.tries[3]);
		assertEquals(2, f.successes[3]);
	}

	@Test
	public void afterHelpOnlyTheWrongTryIsRecorded() throws Exception {
		f = Ui.startQuiet(9204);
		Ui.play(f);
		int row = f.sirainfile[f.number1ofProduct][f.number2ofProduct];
		// After teacher help a wrong answer still records a try, while the right answer that
		// follows records nothing and does not count towards the reward.
		Ui.press(f.teacher1b);
		Ui.waitFor("the end of the help", 20000, () -> f.teacher1b.isEnabled());
		Ui.click(f.numberLabel[f.theProduct % 20 + 1]);
		assertEquals("1,0", Ui.history(9204).get(row - 1));
		Ui.waitFor("the numbers enabled again", 5000, () -> !f.wait && f.buttonLabel[1].isEnabled());
		Ui.answerRight(f);
		assertEquals("1,0", Ui.history(9204).get(row - 1));
		assertEquals(0, f.correctanswers);
	}

	@Test
	public void noRewardWhenNoGameIsChosen() throws Exception {
		f = Ui.startQuiet(9205);
		// With the default game 4, five right answers add no components and correctanswers is not
		// reset.
		int n0 = f.getContentPane().getComponentCount();
		for (int i = 0; i < 5; i++) {
			Ui.play(f);
			Ui.answerRight(f);
		}
		assertEquals(5, f.correctanswers);
		assertEquals(n0, f.getContentPane().getComponentCount());
	}
}
