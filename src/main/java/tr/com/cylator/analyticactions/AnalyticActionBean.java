/*
 * Holds one analytic rule as a serializable value: its test and control queries, the dates and
 * parameters for each, a run window and interval, and the action type to perform. The constructor
 * fills everything except id, which is set later through setId. toByteArray turns the whole bean
 * into Java serialization bytes. equals and hashCode compare content field by field but leave id
 * out, so two beans with different ids and the same content count as equal.
 */
package tr.com.cylator.analyticactions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class AnalyticActionBean implements Serializable {
	
	/**
	 * Fixed so that bytes written by toByteArray can be read back only by a class declaring the
	 * same value; changing it makes previously stored bytes fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 123L;
	
	/** actionNames*/
	private String ruleName;
	
	/** actionDescription*/
	private String description;
	
	/** actionTestQuery*/
	private String testQuery;
	
	/** actionControlQuery*/
	private String controlQuery;
	
	/** db id*/
	private long id;
	
	/** parameterised variables for do - arrayList (equals & hashcode) */
	private ArrayList<AnalyticActionDoParam> actionParams;
	
	/** test dates */
	private ArrayList<AnalyticActionDate> testQueryDates;
	
	/** control dates */
	private ArrayList<AnalyticActionDate> controlQueryDates;
	
	/** starting parametised variables for control */
	private HashMap<Integer, String> controlQueryParams;
	
	/** runtimes */
	private String runTimeStart;
	/**
	 * Kept exactly as given; the bean neither parses nor range-checks the start, end or interval
	 * values.
	 */
	private String runTimeEnd;
	private int runTimeInterval;
	
	/**
	 * actionType send email/callurl/callwebservice/setparam
	 */
	private ActionTypeEnum type;


	/**
	 * The lists and map are stored as the caller's references, not copies, so later changes made
	 * through those references show up in this bean and change its equals and hashCode results; id
	 * stays 0.
	 */
	public AnalyticActionBean(String ruleName, String description, String testQuery, String controlQuery,
			ArrayList<AnalyticActionDoParam> actionParams, ArrayList<AnalyticActionDate> testQueryDates,
			ArrayList<AnalyticActionDate> controlQueryDates, HashMap<Integer, String> controlQueryParams,
			ActionTypeEnum type, String runTimeStart, String runTimeEnd, int runTimeInterval) {
		super();
		this.ruleName = ruleName;
		this.description = description;
		this.testQuery = testQuery;
		this.controlQuery = controlQuery;
		this.actionParams = actionParams;
		this.testQueryDates = testQueryDates;
		this.controlQueryDates = controlQueryDates;
		this.controlQueryParams = controlQueryParams;
		this.type = type;
		this.runTimeStart = runTimeStart;
		this.runTimeEnd = runTimeEnd;
		this.runTimeInterval = runTimeInterval;
	}


	public String getRuleName() {
		return ruleName;
	}


	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}


	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public String getTestQuery() {
		return testQuery;
	}


	public void setTestQuery(String testQuery) {
		this.testQuery = testQuery;
	}


	public String getControlQuery() {
		return controlQuery;
	}


	public void setControlQuery(String controlQuery) {
		this.controlQuery = controlQuery;
	}


	/**
	 * Returns the live map, so editing it changes this bean's equality and hash.
	 */
	public HashMap<Integer, String> getControlQueryParams() {
		return controlQueryParams;
	}


	public void setControlQueryParams(HashMap<Integer, String> controlQueryParams) {
		this.controlQueryParams = controlQueryParams;
	}


	public ActionTypeEnum getType() {
		return type;
	}


	public void setType(ActionTypeEnum type) {
		this.type = type;
	}


	public ArrayList<AnalyticActionDate> getTestQueryDates() {
		return testQueryDates;
	}


	public void setTestQueryDates(ArrayList<AnalyticActionDate> testQueryDates) {
		this.testQueryDates = testQueryDates;
	}


	public ArrayList<AnalyticActionDate> getControlQueryDates() {
		return controlQueryDates;
	}


	public void setControlQueryDates(ArrayList<AnalyticActionDate> controlQueryDates) {
		this.controlQueryDates = controlQueryDates;
	}


	public ArrayList<AnalyticActionDoParam> getActionParams() {
		return actionParams;
	}


	public void setActionParams(ArrayList<AnalyticActionDoParam> actionParams) {
		this.actionParams = actionParams;
	}


	public long getId() {
		return id;
	}


	/**
	 * id takes no part in equals or hashCode, so changing it never affects map or set lookups.
	 */
	public void setId(long id) {
		this.id = id;
	}


	public String getRunTimeStart() {
		return runTimeStart;
	}


	public void setRunTimeStart(String runTimeStart) {
		this.runTimeStart = runTimeStart;
	}


	public String getRunTimeEnd() {
		return runTimeEnd;
	}


	public void setRunTimeEnd(String runTimeEnd) {
		this.runTimeEnd = runTimeEnd;
	}


	public int getRunTimeInterval() {
		return runTimeInterval;
	}


	public void setRunTimeInterval(int runTimeInterval) {
		this.runTimeInterval = runTimeInterval;
	}


	/** Serializes this bean; returns null if serialization fails. */
	public byte[] toByteArray() {
		
		// Returns null if writeObject throws, which includes NotSerializableException when any
		// object reachable from the bean, such as a list element, is not Serializable.
		ByteArrayOutputStream bos = null;
		ObjectOutputStream out = null;
		byte[] rb = null;
		try {
		  bos = new ByteArrayOutputStream();
		  out = new ObjectOutputStream(bos);   
		  out.writeObject(this);
		  rb = bos.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
		  // rb has already been copied out by this point, so a failure while closing is only
		  // printed and the bytes are still returned.
		  try {
		    if (bos != null) bos.close();
		    if (out != null) out.close();
		  } catch (IOException ie) {
			  ie.printStackTrace();
		  }
		}
		return rb;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Combines every field except id in a fixed order as result = 31 * result + fieldHash,
		// with null counting as 0 and int overflow simply wrapping. Arrays.hashCode over toArray
		// gives the same value as the list's own hashCode, so the result stays consistent with
		// equals. Enum hashCode is identity-based, so this value can differ between JVM runs and
		// should not be stored.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((actionParams == null) ? 0 : Arrays.hashCode(actionParams.toArray()));
		result = prime * result + ((controlQuery == null) ? 0 : controlQuery.hashCode());
		result = prime * result + ((controlQueryDates == null) ? 0 : Arrays.hashCode(controlQueryDates.toArray()));
		result = prime * result + ((controlQueryParams == null) ? 0 : controlQueryParams.hashCode());
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		result = prime * result + ((ruleName == null) ? 0 : ruleName.hashCode());
		result = prime * result + ((runTimeEnd == null) ? 0 : runTimeEnd.hashCode());
		result = prime * result + runTimeInterval;
		result = prime * result + ((runTimeStart == null) ? 0 : runTimeStart.hashCode());
		result = prime * result + ((testQuery == null) ? 0 : testQuery.hashCode());
		result = prime * result + ((testQueryDates == null) ? 0 : Arrays.hashCode(testQueryDates.toArray()));
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// The getClass check means an instance of a subclass is never equal to a plain bean, even
		// with identical fields.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AnalyticActionBean other = (AnalyticActionBean) obj;
		// List comparison uses ArrayList.equals, so element order matters and each element's own
		// equals decides the match.
		if (actionParams == null) {
			if (other.actionParams != null)
				return false;
		} else if (!actionParams.equals(other.actionParams))
			return false;
		if (controlQuery == null) {
			if (other.controlQuery != null)
				return false;
		} else if (!controlQuery.equals(other.controlQuery))
			return false;
		if (controlQueryDates == null) {
			if (other.controlQueryDates != null)
				return false;
		} else if (!controlQueryDates.equals(other.controlQueryDates))
			return false;
		// HashMap equality ignores insertion order and compares the key-value pairs only.
		if (controlQueryParams == null) {
			if (other.controlQueryParams != null)
				return false;
		} else if (!controlQueryParams.equals(other.controlQueryParams))
			return false;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (ruleName == null) {
			if (other.ruleName != null)
				return false;
		} else if (!ruleName.equals(other.ruleName))
			return false;
		if (runTimeEnd == null) {
			if (other.runTimeEnd != null)
				return false;
		} else if (!runTimeEnd.equals(other.runTimeEnd))
			return false;
		if (runTimeInterval != other.runTimeInterval)
			return false;
		if (runTimeStart == null) {
			if (other.runTimeStart != null)
				return false;
		} else if (!runTimeStart.equals(other.runTimeStart))
			return false;
		if (testQuery == null) {
			if (other.testQuery != null)
				return false;
		} else if (!testQuery.equals(other.testQuery))
			return false;
		if (testQueryDates == null) {
			if (other.testQueryDates != null)
				return false;
		} else if (!testQueryDates.equals(other.testQueryDates))
			return false;
		// Enum constants are single instances, so == is enough here and also handles a null type
		// on either side.
		if (type != other.type)
			return false;
		// Reached only when all eleven compared fields match; id is never examined.
		return true;
	}
	
}
