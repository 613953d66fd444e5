/**
 * Stand-in for the suite's loader program, which is not part of this project: it prints what it
 * was handed back and ends.
 */
public class EnLoader {

	public static void main(String[] args) {
		System.out.println("EnLoader stand-in: back from " + (args.length > 0 ? args[0] : "")
				+ " lvl=" + System.getProperty("lvl") + " case=" + System.getProperty("case")
				+ " page=" + System.getProperty("page") + " choice=" + System.getProperty("choice")
				+ " fromwhereLoader=" + System.getProperty("fromwhereLoader") + " usr=" + System.getProperty("usr"));
	}
}
