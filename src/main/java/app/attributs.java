/*
 * Opens a window for editing one node's attributes. Each attribute not listed by
 * listeAttributsAnalyseWriter gets a row with its name, an editable value, an "Evaluer" check box
 * and a points field. The check box and points come from splitting the stored value at its last
 * "‽" or "‼". Two side buttons insert markers into the value field last clicked, which
 * MyMouseListener tracks in indexSelect. "Valider" writes every row back into the node's attribute
 * table, refreshes the afficheText pane and closes the window.
 */
package app;

import cXML.node;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.FocusManager;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import net.miginfocom.swing.MigLayout;

public class attributs extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	node nod;
	afficheText J;
	/**
	 * Index into Lesvaleurs of the field the side buttons act on; it starts at the first row.
	 */
	int indexSelect=0;
	/**
	 * Four parallel lists filled together, one entry per shown attribute, so index i in each
	 * belongs to the same row.
	 */
	ArrayList<JLabel> Leslabels = new ArrayList<JLabel>();
	ArrayList<JTextField> Lesvaleurs = new ArrayList<JTextField>();
	ArrayList<JCheckBox> Lesevaluer = new ArrayList<JCheckBox>();
	ArrayList<JTextField> Lespoints = new ArrayList<JTextField>();
	
	public attributs(node nod,afficheText J) {
		
		this.nod=nod;
		this.J=J;
		// Closing the window only disposes it; the node's attributes change only when Valider is
		// pressed.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		
		setBounds(100, 100, 779, 669);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(new BorderLayout(0, 0));
		
		JPanel panelGauche = new JPanel();
		contentPane.add(panelGauche, BorderLayout.WEST);
		
		JPanel panelHaut = new JPanel();
		contentPane.add(panelHaut, BorderLayout.NORTH);
		
		JLabel lblNomNode = new JLabel(nod.getNomElt());
		lblNomNode.setFont(new Font("Tahoma", Font.BOLD, 14));
		panelHaut.add(lblNomNode);
		
		JPanel panelBas = new JPanel();
		contentPane.add(panelBas, BorderLayout.SOUTH);
		panelBas.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		
		JButton btnValider = new JButton("Valider");
		panelBas.add(btnValider);
		
		JPanel panelDroite = new JPanel();
		contentPane.add(panelDroite, BorderLayout.EAST);
		
		JButton btnIntervalle = new JButton("Intervalle");
		
		btnIntervalle.setIcon(new ImageIcon(attributs.class.getResource("/resources/intervallemini.png")));
		btnIntervalle.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			// With no rows there is no field to edit, and get(indexSelect) would fail.
			if (Lesvaleurs.isEmpty()) return;
			int j =Lesvaleurs.get(indexSelect).getCaretPosition();
			System.out.println("position du cursor "+j);
			// Splits the text at the caret and puts "→" between the halves. Example: "1020" with
			// the caret at 2 becomes "10→20".
			String newValue =Lesvaleurs.get(indexSelect).getText().substring(0, j)+"→"+Lesvaleurs.get(indexSelect).getText().substring(j,Lesvaleurs.get(indexSelect).getText().length());
			Lesvaleurs.get(indexSelect).setText(newValue);
			}
		});
		// The grid has twelve equal rows in one column, so the two buttons take the top two cells
		// and stay small.
		panelDroite.setLayout(new GridLayout(12, 1, 0, 0));
		panelDroite.add(btnIntervalle);
		
		JButton btnTextClean = new JButton("Text clean");
		btnTextClean.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
			if (Lesvaleurs.isEmpty()) return;
			int j =Lesvaleurs.get(indexSelect).getCaretPosition();
			System.out.println("position du cursor "+j);
			// Unlike Intervalle, this appends "¢" at the end whatever the caret position; the
			// caret is read only for the log line.
			Lesvaleurs.get(indexSelect).setText(Lesvaleurs.get(indexSelect).getText()+"¢");
			}
		});
		btnTextClean.setIcon(new ImageIcon(attributs.class.getResource("/resources/textcleanmini.png")));
		panelDroite.add(btnTextClean);
		
		JScrollPane scrollPaneCentre = new JScrollPane();
		contentPane.add(scrollPaneCentre, BorderLayout.CENTER);
		
		
		
		JPanel panelCentre = new JPanel();
		scrollPaneCentre.setViewportView(panelCentre);
		// Four columns for name, value, check box and points, with rows capped at 20 px; row 0
		// holds the headers.
		panelCentre.setLayout(new MigLayout("", "[100px:n,grow][150px:n,grow 150][::80px][80px:n]", "[::20px][::20px][::20px][::20px][::20px][::20px][::20px][::20px][::20px][::20px][::20px][::20px][::20px][::20px][::20px][::20px][::20px][::20px][::20px][::20px][::20px][::20px]"));
		
		JLabel lblNomAttribut = new JLabel("Nom attribut");
		lblNomAttribut.setFont(new Font("Tahoma", Font.BOLD, 11));
		panelCentre.add(lblNomAttribut, "cell 0 0");
		
	
		JLabel lblValeurs = new JLabel("Valeurs");
		lblValeurs.setFont(new Font("Tahoma", Font.BOLD, 11));
		panelCentre.add(lblValeurs, "flowx,cell 1 0");
		
		JLabel lblEvaluer = new JLabel("Evaluer");
		lblEvaluer.setFont(new Font("Tahoma", Font.BOLD, 11));
		panelCentre.add(lblEvaluer, "cell 2 0");
		
		JLabel lblPoints = new JLabel("Point(s)");
		lblPoints.setFont(new Font("Tahoma", Font.BOLD, 11));
		panelCentre.add(lblPoints, "cell 3 0,alignx left");
		
		
	
		// Rows follow the table's enumeration order and are not sorted, unlike the HTML view.
		Enumeration<String> key = nod.getAttributs().keys();
		while (key.hasMoreElements()) {
			String k = key.nextElement();
				
			// Attributes recognised by listeAttributsAnalyseWriter get no row, so Valider leaves
			// them untouched.
			if (listeAttributsAnalyseWriter.isAttributAnalyseWriter(k)==false){
				String value=nod.getAttributs().get(k);
				// Points default to "0" and the box stays unticked when the value has no marker.
				String point="0";
				JCheckBox checkEval=new JCheckBox();
			
					boolean evaluer=false;
					
								// If both markers occur, "‽" is cut first and then "‼" is cut from
								// what remains, so the points come from the "‼" part. Example:
								// "abc‽3" gives value "abc", points "3", box ticked; "a‼2‽3" gives
								// value "a", points "2".
								if (value.contains("‽")||value.contains("‼")) {		
									evaluer=true;
										
										if (value.contains("‽")) {
											point=value.substring(value.lastIndexOf("‽")+1,value.length());
											value=value.substring(0,value.lastIndexOf("‽"));
										}
										if (value.contains("‼")) {
											point=value.substring(value.lastIndexOf("‼")+1,value.length());
											value=value.substring(0,value.lastIndexOf("‼"));
										}
									
							}
										
				
				JTextField txtFieldPoints = new JTextField(point);
				
				JTextField txtFieldValue = new JTextField(value);
				txtFieldValue.addMouseListener(new MyMouseListener());
				txtFieldPoints.setColumns(3);
					
				checkEval.setSelected(evaluer);
				
				Leslabels.add(new JLabel(k)); 
				Lesvaleurs.add(txtFieldValue);
				Lespoints.add(txtFieldPoints);
				Lesevaluer.add(checkEval);
				 
				
			}
			
		}
		
		 // Attribute i goes in grid row i+1 because row 0 holds the headers.
		 for (int i=0;i<Leslabels.size();i++) { 		
			 Leslabels.get(i).setFont(new Font("Tahoma", Font.BOLD, 11));
			 Lesvaleurs.get(i).setColumns(10);
				panelCentre.add(Leslabels.get(i), "cell 0 "+(i+1));
				panelCentre.add(Lesvaleurs.get(i), "cell 1 "+(i+1)+",grow");
				panelCentre.add(Lesevaluer.get(i), "cell 2 "+(i+1));
			 	panelCentre.add(Lespoints.get(i), "cell 3 "+(i+1)+",alignx left,growy");
				
		}
		 // The values of these keys sit in disabled fields that cannot be typed in, yet Valider
		 // still writes their text back unchanged.
		 for (int i=0;i<Leslabels.size();i++) {
			 if (Leslabels.get(i).getText().equals("style:name")) Lesvaleurs.get(i).setEnabled(false);
			 if (Leslabels.get(i).getText().equals("style:display-name")) Lesvaleurs.get(i).setEnabled(false);
			 if (Leslabels.get(i).getText().equals("style:next-style-name")) Lesvaleurs.get(i).setEnabled(false);
			 if (Leslabels.get(i).getText().equals("style:parent-style-name")) Lesvaleurs.get(i).setEnabled(false);
			 if (Leslabels.get(i).getText().equals("style:family")) Lesvaleurs.get(i).setEnabled(false);
			 if (Leslabels.get(i).getText().equals("style:master-page-name")) Lesvaleurs.get(i).setEnabled(false);
			 if (Leslabels.get(i).getText().equals("numeroabsolue")) Lesvaleurs.get(i).setEnabled(false);
			 if (Leslabels.get(i).getText().equals("numero")) Lesvaleurs.get(i).setEnabled(false);
			 if (Leslabels.get(i).getText().equals("style:page_number")) Lesvaleurs.get(i).setEnabled(false);
		 }    
					
		
			
			
		
	
		// Rebuilds each value as text, then "‽" and integer points if ticked, after cutting off
		// any old marker and what follows it. Example: "abc" ticked with points "3" becomes
		// "abc‽3", and unticked stays "abc".
		btnValider.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				
				for (int i =0;i<Leslabels.size(); i++) {	
					
					
					
				String value=	Lesvaleurs.get(i).getText();
				if (value.contains("‽")) value=value.substring(0,value.lastIndexOf("‽"));
				if (value.contains("‼")) value=value.substring(0,value.lastIndexOf("‼"));
					
					if (Lesevaluer.get(i).isSelected()==true) value=value+"‽";
					String point="0";
					int pointNumeric =0;
					try {
						// Text that is not an integer shows a message, and "0" is written as the
						// points for that attribute when it is ticked.
						pointNumeric = Integer.valueOf(Lespoints.get(i).getText());
						point=String.valueOf(pointNumeric);
					} catch (Exception e) {
						JOptionPane.showMessageDialog(null,("La valeur pour l'attribut "+Leslabels.get(i).getText()+" n'est pas un entier"));

					}
					
					
					if (Lesevaluer.get(i).isSelected()==true) value=value+point;
					
				
				
				
					// Every row is written back, changed or not. An unticked row stores only the
					// bare text, so clearing the box drops any earlier marker and points.
					nod.getAttributs().put(Leslabels.get(i).getText(),value);
				}
				// The shared pane is refreshed before the window is disposed so it shows the new
				// values.
				J.refreshAffichage(nod);
				dispose();
				
			}
			});
		 // Presses on the frame itself only print the event and the focus owner's name to the
		 // console.
		 this.addMouseListener(new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent me) {
					System.out.println(me);
					Component focusOwner = FocusManager.getCurrentManager().getFocusOwner();
					System.out.println(focusOwner.getName());
				}
			});
		setVisible(true);
	}
	
	 /**
	  * Records which value field was clicked so the side buttons act on it. The last one stays
	  * selected when the focus owner is not one of the value fields (a read-only field takes no
	  * focus).
	  */
	 class MyMouseListener extends MouseAdapter {
		 
		 
		    public void mouseClicked(MouseEvent evt) {
		         // Click count only changes the log line; the selection below is updated the same
		         // way for any count.
		         if (evt.getClickCount() == 3) {
		             System.out.println("triple-click");
		         } else if (evt.getClickCount() == 2) {
		             System.out.println("double-click");
		         } else if (evt.getClickCount() == 1) {
		             System.out.println("click");
		         }
		         Component focusOwner = FocusManager.getCurrentManager().getFocusOwner();
		         
		         if (Lesvaleurs.indexOf(focusOwner)>=0) indexSelect=Lesvaleurs.indexOf(focusOwner);
		         System.out.println("indexSelect = "+indexSelect);
		     }
		 }
	 
	 
}
