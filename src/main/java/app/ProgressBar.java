/*
 * Shows a small "loading" frame with a progress bar along its bottom edge as soon as it is built.
 * A worker thread steps the value from 0 to 100 by 5 every 50 ms and hands each value to the Swing
 * event thread through setValue. run and main drive the same loop, and each stops early when
 * interrupted, restoring the interrupt flag.
 */
package app;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public class ProgressBar extends JFrame implements Runnable {
	private JProgressBar bar;

	@Override
	public void run() {
		int i = 0;
		while (i <= 100) {
			System.out.println(i+"%");
			
			setValue(i);
			try {
				Thread.sleep(50);
				i = i + 5;
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				break;
			}
		}
	}

	public ProgressBar() {
		super("loading");

		

		setSize(200, 100);
		
		Container content = getContentPane();
		content.setLayout(new BorderLayout());
		
		bar = new JProgressBar();

		bar.setMinimum(0);
		bar.setMaximum(100);

		bar.setStringPainted(true);
		bar.setBorder(null);
		content.add(bar, BorderLayout.SOUTH);

		setVisible(true);
	}

	void updateProgress(int newValue) {

		bar.setValue(newValue);
	}
	/**
	 * Queues the update on the event thread so it can be called from any thread. j is final so the
	 * anonymous Runnable can capture it.
	 */
	public void setValue(final int j) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				updateProgress(j);

			}
		});
	}

	public static void main(String[] Args) {

		ProgressBar myProgressBar = new ProgressBar();

		int i = 0;
		while (i <= 100) {

			System.out.println(i+"%");
			
			myProgressBar.setValue(i);
			try {
				Thread.sleep(50);
				i = i + 5;
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				break;
			}
		}
	}
}
