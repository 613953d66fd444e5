import java.io.File;

/**
 * Data files of the program, by paths relative to the working folder.
 */
class DataPaths {

	/**
	 * Returns the File for path, with its parent folders created, so that the file can be written
	 * on first use.
	 */
	public static File getDataFile(String path) {
		File dataFile = new File(path);
		File folder = dataFile.getAbsoluteFile().getParentFile();
		if (folder != null) {
			folder.mkdirs();
		}
		return dataFile;
	}
}
