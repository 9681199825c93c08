package app;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ProgressBarTest {

	private static long fenetresOuvertes() {
		return Arrays.stream(Frame.getFrames()).filter(Frame::isDisplayable).count();
	}

	@Test
	void runFaitAvancerSaPropreBarreJusqua100() throws Exception {
		ProgressBar fenetre = new ProgressBar();
		long avant = fenetresOuvertes();
		fenetre.run();
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals(100, ((JProgressBar) fenetre.getContentPane().getComponent(0)).getValue());
		assertEquals(avant, fenetresOuvertes());
		fenetre.dispose();
	}
}
