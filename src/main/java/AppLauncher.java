import java.io.File;

/**
 * Hands the program back to the suite's loader.
 */
class AppLauncher {

	/**
	 * Starts the loader (main class EnLoader) in a new JVM with this JVM's java binary and class
	 * path, handing back the six launch values as the system properties that NewFrame reads them
	 * by and the app's class name as its argument, then ends this program.
	 */
	public static void returnToEnLoaderAndExit(Class<?> app, int level, int case1, int page, int choice,
			int fromwhereLoader, int userId) throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		new ProcessBuilder(java, "-Dlvl=" + level, "-Dcase=" + case1, "-Dpage=" + page, "-Dchoice=" + choice,
				"-DfromwhereLoader=" + fromwhereLoader, "-Dusr=" + userId, "-cp", System.getProperty("java.class.path"),
				"EnLoader", app.getName()).inheritIO().start();
		System.exit(0);
	}
}
