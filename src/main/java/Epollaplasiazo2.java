/**
 * Starts the program: the NewFrame lays itself out and shows itself.
 */
public class Epollaplasiazo2 {

	public static void main(String[] args) {
		new NewFrame();
	}
}
