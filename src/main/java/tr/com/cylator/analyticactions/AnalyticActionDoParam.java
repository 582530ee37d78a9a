/*
 * Holds one immutable name/value pair that is Serializable, so it is stored inside a rule's byte
 * form. equals and hashCode use both fields and treat null safely, so two rules whose parameter
 * lists hold equal pairs in the same order compare equal.
 */
package tr.com.cylator.analyticactions;

import java.io.Serializable;

/**
 * One parameterised variable of the action, held in AnalyticActionBean.actionParams.
 */
public class AnalyticActionDoParam implements Serializable {
	
	/**
	 * Stored rows hold this class's serialized form, so changing this value makes those rows fail
	 * to read back.
	 */
	private static final long serialVersionUID = 1L;
	
	/** variable name*/
	private String name;
	
	/** variable value*/
	private String value;


	public AnalyticActionDoParam(String name, String value) {
		super();
		this.name = name;
		this.value = value;
	}


	public String getName() {
		return name;
	}


	public String getValue() {
		return value;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null name adds 0 here, so result becomes 31 before the value's hash is mixed in.
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((value == null) ? 0 : value.hashCode());
		return result;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means an instance of a subclass never equals a plain instance.
		if (getClass() != obj.getClass())
			return false;
		AnalyticActionDoParam other = (AnalyticActionDoParam) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (value == null) {
			if (other.value != null)
				return false;
		} else if (!value.equals(other.value))
			return false;
		return true;
	}
	
}
