/*
 * Carries one stored action record: a name and description, the action itself as an opaque byte
 * array, and confirmation and last-run details. Its three constructors each fill a different
 * subset of fields; any field a constructor does not take keeps its Java default of null or 0. The
 * class never serializes or deserializes the byte array itself.
 */
package tr.com.cylator.analyticactions;

import java.sql.Timestamp;

public class AnalyticActionsDb {
	
	/**
	 * An int here, while AnalyticActionBean.id is a long, so moving an id from the bean into this
	 * record needs a narrowing cast.
	 */
	private int id;
	private String name;
	private String description;
	private byte[] actionObject;
	private Timestamp confirmedOn;
	private Timestamp lastRunOn;
	private String confirmedByString;
	private String confirmedHash;
	private long confirmedBy;
	private long confirmationCode;
	
	
	/**
	 * Records the confirmer as a numeric id; confirmedByString stays null and confirmationCode
	 * stays 0.
	 */
	public AnalyticActionsDb(int id, String name, String description, byte[] actionObject, Timestamp confirmedOn, String confirmedHash, long confirmedBy, Timestamp lastRunOn) {
		super();
		this.id = id;
		this.name = name;
		this.description = description;
		this.actionObject = actionObject;
		this.confirmedOn = confirmedOn;
		this.confirmedHash = confirmedHash;
		this.confirmedBy = confirmedBy;
		this.lastRunOn = lastRunOn;
	}

	/**
	 * Records the confirmer as text instead; confirmedBy stays 0 and confirmationCode stays 0.
	 */
	public AnalyticActionsDb(int id, String name, String description, byte[] actionObject, Timestamp confirmedOn, String confirmedHash, String confirmedByStr, Timestamp lastRunOn) {
		super();
		this.id = id;
		this.name = name;
		this.description = description;
		this.actionObject = actionObject;
		this.confirmedOn = confirmedOn;
		this.confirmedHash = confirmedHash;
		this.confirmedByString = confirmedByStr;
		this.lastRunOn = lastRunOn;
	}


	/**
	 * Sets only name, description, confirmation code and id; the action bytes, hash and both
	 * timestamps stay null.
	 */
	public AnalyticActionsDb(String name,String description, long confirmationCode, int id) {
		super();
		this.name = name;
		this.description = description;
		this.confirmationCode = confirmationCode;
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the stored array itself, so writing into it changes this record's contents.
	 */
	public byte[] getActionObject() {
		return actionObject;
	}

	public void setActionObject(byte[] actionObject) {
		this.actionObject = actionObject;
	}

	public Timestamp getConfirmedOn() {
		return confirmedOn;
	}

	public void setConfirmedOn(Timestamp confirmedOn) {
		this.confirmedOn = confirmedOn;
	}

	public long getConfirmedBy() {
		return confirmedBy;
	}

	public void setConfirmedBy(long confirmedBy) {
		this.confirmedBy = confirmedBy;
	}

	public Timestamp getLastRunOn() {
		return lastRunOn;
	}

	public void setLastRunOn(Timestamp lastRunOn) {
		this.lastRunOn = lastRunOn;
	}

	public String getConfirmedByString() {
		return confirmedByString;
	}

	public void setConfirmedByString(String confirmedByString) {
		this.confirmedByString = confirmedByString;
	}

	public String getConfirmedHash() {
		return confirmedHash;
	}

	public void setConfirmedHash(String confirmedHash) {
		this.confirmedHash = confirmedHash;
	}

	public long getConfirmationCode() {
		return confirmationCode;
	}

	public void setConfirmationCode(long confirmationCode) {
		this.confirmationCode = confirmationCode;
	}

}
