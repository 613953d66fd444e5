import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

/**
 * Plays the program's WAV clips.
 */
class Sound {

	/**
	 * Starts the clip at path (relative to the working folder) and returns at once; the callers
	 * sleep for its length themselves. A clip that cannot be played (no such file, or no audio
	 * device) is skipped.
	 */
	public static void play(String path) {
		try (AudioInputStream stream = AudioSystem.getAudioInputStream(new File(path))) {
			Clip clip = AudioSystem.getClip();
			// the line is given back once the clip has played
			clip.addLineListener(event -> {
				if (event.getType() == LineEvent.Type.STOP) {
					clip.close();
				}
			});
			clip.open(stream);
			clip.start();
		} catch (Exception e) {
		}
	}
}
