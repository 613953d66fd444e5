import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/**
 * Runs the program as Epollaplasiazo2 starts it, then presses exit ("button") or closes the window
 * ("close"); the program should end with status 0 before the 20 s here run out.
 */
public class ExitDriver {

	public static void main(String[] args) throws Exception {
		Epollaplasiazo2.main(args);
		NewFrame f = (NewFrame) Frame.getFrames()[0];
		SwingUtilities.invokeLater(() -> {
			if (args[0].equals("button")) {
				f.exitb.doClick(0);
			} else {
				f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
			}
		});
		Thread.sleep(20000);
		System.exit(3);
	}
}
