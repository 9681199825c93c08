/*
 * Renders one node as HTML in an editor pane. The pane shows the parent's name, the node's name
 * and a heading that depends on how many attributes the node has. It then lists the attributes
 * sorted by key in two groups: those known to listeAttributsAnalyseWriter first, then the rest.
 * Last comes the node's child content when it is not blank. A null node clears the pane instead.
 */
package app;

import cXML.node;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JEditorPane;

public class afficheText extends JEditorPane{
	
	private static final long serialVersionUID = 1L;
	
	public void refreshAffichage(node nod) {
		
		if (nod != null) {
			// The content type is set before setText so the string is parsed as HTML rather than
			// shown as plain text.
			setContentType("text/html");
			node nodeParent=nod.getParent();
			StringBuilder sb = new StringBuilder();	
			// The style block goes first so the p1, p2 and p3 classes used below are defined.
			sb.append(baliseStyle.balise());
			// A node without a parent shows nothing after "Parent = ".
			sb.append("<p class=\"p1\">Parent = "+(nodeParent!=null ? nodeParent.getNomElt() : "")+ "</p><br>");
			sb.append("<hr>");
			
			sb.append("<br><h1>Nom du node : "+nod.getNomElt()+"</h1><br>");
			
			sb.append("<hr>");
					
			// Picks singular or plural heading wording; the branch at 123 covers the empty case,
			// so exactly one heading is written.
			if (nod.getAttributs().size()>0) {
				if (nod.getAttributs().size()==1) 
					sb.append("<br><h4><u>L'ATTRIBUT DU NODE</u></h4>");
				if (nod.getAttributs().size()>1) 
					sb.append("<br><h4><u>LES ATTRIBUTS DU NODE</u></h4>");
				}
			
			if (nod.getAttributs().size()<=0){
				sb.append("<br><h4><u>PAS D'ATTRIBUT DANS CE NODE</u></h4>");
				}
			// Keys are copied into a list and sorted in natural String order, so the display does
			// not depend on the table's enumeration order.
			Enumeration<String> key = nod.getAttributs().keys();
			List<String> Lesattributsdunode = new ArrayList<String>();
			while (key.hasMoreElements()) {
				String K = key.nextElement();	
				Lesattributsdunode.add(K);
			}
			Lesattributsdunode = Lesattributsdunode.stream().sorted().collect(Collectors.toList());
			
			
			// The three attribute blocks exclude each other: "evaluer" equal to "true" ignoring
			// case (class p2), "evaluer" present but not true (class p3), or "evaluer" absent with
			// at least one attribute (class p3). Example: evaluer="TRUE" takes this first block. A
			// node with no attributes gets only the heading.
			if (nod.getAttributs().get("evaluer")!=null && nod.getAttributs().get("evaluer").equalsIgnoreCase("true")) {
				sb.append("<br>");
				sb.append("<ul>"); 
				sb.append("<li class=\"p2\"><b><u>Les attributs d'analyseWriter</u></b></li>");
				for (int i=0;  i<Lesattributsdunode.size();i++) {
					if (listeAttributsAnalyseWriter.isAttributAnalyseWriter(Lesattributsdunode.get(i))) { 
						sb.append("<li class=\"p2\"><b>"+Lesattributsdunode.get(i)+"=\""+nod.getAttributs().get(Lesattributsdunode.get(i))+"\""+"</b></li>");					
					} 
				}
				sb.append("</ul>");
				sb.append("<br>");
				sb.append("<ul>"); 
				sb.append("<li class=\"p2\"><b><u>Les attributs de Writer</u></b></li>");
				for (int i=0; i<Lesattributsdunode.size();i++) {
					// The empty branch skips keys already listed in the first group, so each
					// attribute appears once.
					if (listeAttributsAnalyseWriter.isAttributAnalyseWriter(Lesattributsdunode.get(i))) {
						
					} else {
						sb.append("<li class=\"p2\"><b>"+Lesattributsdunode.get(i)+"=\""+nod.getAttributs().get(Lesattributsdunode.get(i))+"\""+"</b></li>");
					}	
				}
				sb.append("</ul>");
				
				
			} 
			if (nod.getAttributs().get("evaluer")!=null && !nod.getAttributs().get("evaluer").equalsIgnoreCase("true")) {
				sb.append("<br>");
				sb.append("<ul>"); 
				
				sb.append("<li class=\"p3\"><b><u>Les attributs d'analyseWriter</u></b></li>");
				for (int i=0;  i<Lesattributsdunode.size();i++) {
					if (listeAttributsAnalyseWriter.isAttributAnalyseWriter(Lesattributsdunode.get(i))) { 
						sb.append("<li class=\"p3\"><b>"+Lesattributsdunode.get(i)+"=\""+nod.getAttributs().get(Lesattributsdunode.get(i))+"\""+"</b></li>");					
					} 
				}
				sb.append("</ul>");
				sb.append("<br>");
				sb.append("<ul>"); 
				sb.append("<li class=\"p3\"><b><u>Les attributs de Writer</u></b></li>");
				for (int i=0; i<Lesattributsdunode.size();i++) {
					if (listeAttributsAnalyseWriter.isAttributAnalyseWriter(Lesattributsdunode.get(i))) {
						
					} else {
						sb.append("<li class=\"p3\"><b>"+Lesattributsdunode.get(i)+"=\""+nod.getAttributs().get(Lesattributsdunode.get(i))+"\""+"</b></li>");
					}	
				}
				sb.append("</ul>");
				
			} 
			
			// The size check keeps a node without attributes from getting two empty lists.
			if (nod.getAttributs().size()>0 && nod.getAttributs().get("evaluer")==null) {
				sb.append("<br>");
				sb.append("<ul>"); 
				
				sb.append("<li class=\"p3\"><b><u>Les attributs d'analyseWriter</u></b></li>");
				for (int i=0;  i<Lesattributsdunode.size();i++) {
					if (listeAttributsAnalyseWriter.isAttributAnalyseWriter(Lesattributsdunode.get(i))) { 
						sb.append("<li class=\"p3\"><b>"+Lesattributsdunode.get(i)+"=\""+nod.getAttributs().get(Lesattributsdunode.get(i))+"\""+"</b></li>");					
					} 
				}
				sb.append("</ul>");
				sb.append("<br>");
				sb.append("<ul>"); 
				sb.append("<li class=\"p3\"><b><u>Les attributs de Writer</u></b></li>");
				for (int i=0; i<Lesattributsdunode.size();i++) {
					if (listeAttributsAnalyseWriter.isAttributAnalyseWriter(Lesattributsdunode.get(i))) {
						
					} else {
						sb.append("<li class=\"p3\"><b>"+Lesattributsdunode.get(i)+"=\""+nod.getAttributs().get(Lesattributsdunode.get(i))+"\""+"</b></li>");
					}	
				}
				sb.append("</ul>");
				
			} 
			// Content made only of whitespace is left out; otherwise the returned string is
			// appended into the HTML as it is.
			if (nod.retourneLesContenusEnfants("").trim().isEmpty()==false) {
				sb.append("<br><br><h4><u>Contenu</u></h4><br>  "+nod.retourneLesContenusEnfants("")+"");
				
			}
			setText("<html>"+sb.toString()+"</html>");
			
		}
		
		
		// Runs after the non-null block, so only a null node empties the pane.
		if (nod==null) {
			setText("");
		}
	
		
		
		
		
	}
}
