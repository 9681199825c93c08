package cXML;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Node of a document tree: an element name, its attributes, and its children, nodes and pieces
 * of text kept in document order.
 */
public class node {
	
	private String nomElt;
	private node parent;
	private Hashtable<String,String> attributs = new Hashtable<String,String>();
	/**
	 * Child nodes and pieces of text (String), in document order.
	 */
	private ArrayList<Object> enfants = new ArrayList<Object>();
	
	/**
	 * A null parent makes a root. Otherwise the new node is added to the parent's children.
	 */
	public node(String nomElt, node parent) {
		this.nomElt=nomElt;
		this.parent=parent;
		if (parent!=null) parent.enfants.add(this);
	}
	
	public void ajouteContenu(String texte) {
		enfants.add(texte);
	}
	
	public node getParent() {
		return parent;
	}
	
	public String getNomElt() {
		return nomElt;
	}
	
	/**
	 * The node's own table, not a copy: a put changes the node.
	 */
	public Hashtable<String,String> getAttributs() {
		return attributs;
	}
	
	/**
	 * Returns texte followed by all the text under this node, its own and that of its
	 * descendants, in document order.
	 */
	public String retourneLesContenusEnfants(String texte) {
		for (Object enfant : enfants) {
			if (enfant instanceof node) texte=((node) enfant).retourneLesContenusEnfants(texte);
			else texte=texte+enfant;
		}
		return texte;
	}
}
