/*
 * Tests that running a ProgressBar fills its own bar to 100 without opening another window, and
 * that main prints every step of 5 from 0% to 100% and leaves exactly one displayable "loading"
 * window at 100. Each test drains the Swing event queue before reading the bar and disposes the
 * window it checked.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ProgressBarTest {

	private static long fenetresOuvertes() {
		// Counts only frames that are still displayable, so frames already disposed, by this test
		// or the other, are left out.
		return Arrays.stream(Frame.getFrames()).filter(Frame::isDisplayable).count();
	}

	@Test
	void runFaitAvancerSaPropreBarreJusqua100() throws Exception {
		ProgressBar fenetre = new ProgressBar();
		long avant = fenetresOuvertes();
		fenetre.run();
		// An empty task run with invokeAndWait returns only after the events queued before it have
		// run, so the bar value read next includes updates posted to the event thread.
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals(100, ((JProgressBar) fenetre.getContentPane().getComponent(0)).getValue());
		assertEquals(avant, fenetresOuvertes());
		fenetre.dispose();
	}

	@Test
	void mainAfficheLesPasDe5Jusqua100() throws Exception {
		PrintStream sortie = System.out;
		ByteArrayOutputStream lu = new ByteArrayOutputStream();
		System.setOut(new PrintStream(lu, true));
		try {
			ProgressBar.main(new String[0]);
		} finally {
			System.setOut(sortie);
		}
		SwingUtilities.invokeAndWait(() -> {});
		StringBuilder attendu = new StringBuilder();
		// Builds the 21 expected lines, 0%, 5%, … 100%, each ended by the platform line separator.
		for (int i = 0; i <= 100; i += 5) attendu.append(i).append("%").append(System.lineSeparator());
		assertEquals(attendu.toString(), lu.toString());
		Frame[] fenetres = Arrays.stream(Frame.getFrames()).filter(f -> f instanceof ProgressBar && f.isDisplayable()).toArray(Frame[]::new);
		assertEquals(1, fenetres.length);
		ProgressBar fenetre = (ProgressBar) fenetres[0];
		assertEquals("loading", fenetre.getTitle());
		assertEquals(100, ((JProgressBar) fenetre.getContentPane().getComponent(0)).getValue());
		fenetre.dispose();
	}
}
