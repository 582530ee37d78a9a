/*
 * Builds one rule with action parameters, test and control query dates and control query
 * parameters, and turns it into bytes with toByteArray. It wraps the bytes in a database row and
 * reads them back from that row with Java object deserialization. It then prints the restored
 * fields and whether the copy equals the original. Data goes from bean to bytes to row, then
 * through ObjectInputStream back to a bean.
 */
import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;

import tr.com.cylator.analyticactions.ActionTypeEnum;
import tr.com.cylator.analyticactions.AnalyticActionBean;
import tr.com.cylator.analyticactions.AnalyticActionDate;
import tr.com.cylator.analyticactions.AnalyticActionDoParam;
import tr.com.cylator.analyticactions.AnalyticActionsDb;

/**
 * Builds a rule, stores its bytes in a row and reads the rule back from the row, as a caller does.
 */
public class RuleExample {

	public static void main(String[] args) throws Exception {
		// Name/value pairs that the rule carries for its action, kept in list order.
		ArrayList<AnalyticActionDoParam> params = new ArrayList<AnalyticActionDoParam>();
		params.add(new AnalyticActionDoParam("to", "ops@example.com"));
		params.add(new AnalyticActionDoParam("subject", "sales dropped"));
		ArrayList<AnalyticActionDate> testDates = new ArrayList<AnalyticActionDate>();
		// Index 1 names the query parameter position this date fills.
		testDates.add(new AnalyticActionDate(1, "2026-12-01"));
		ArrayList<AnalyticActionDate> controlDates = new ArrayList<AnalyticActionDate>();
		controlDates.add(new AnalyticActionDate(1, "2026-11-01"));
		HashMap<Integer, String> controlParams = new HashMap<Integer, String>();
		// Key 2 is a parameter position, as date indexes are, so with the date at index 1 it
		// covers the second placeholder of the control query.
		controlParams.put(2, "TR");
		AnalyticActionBean rule = new AnalyticActionBean("sales drop", "mail when sales drop",
				"select sum(amount) from sales where day = ?", "select sum(amount) from sales where day = ? and country = ?",
				params, testDates, controlDates, controlParams, ActionTypeEnum.SEND_EMAIL, "08:00", "18:00", 60);

		byte[] bytes = rule.toByteArray();
		// Only the bytes are read back below, so the remaining row fields are left null or zero.
		AnalyticActionsDb row = new AnalyticActionsDb(1, rule.getRuleName(), rule.getDescription(), bytes, null, null, 0L, null);
		// This assumes toByteArray produced bytes; the test shows it yields null when an element
		// cannot be serialized.
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(row.getActionObject()));
		AnalyticActionBean read = (AnalyticActionBean) in.readObject();
		in.close();

		System.out.println("name: " + read.getRuleName() + ", type: " + read.getType());
		for (AnalyticActionDoParam p : read.getActionParams())
			System.out.println("param " + p.getName() + " = " + p.getValue());
		for (AnalyticActionDate d : read.getTestQueryDates())
			System.out.println("test date " + d.getIndex() + ": " + d.getDate());
		for (AnalyticActionDate d : read.getControlQueryDates())
			System.out.println("control date " + d.getIndex() + ": " + d.getDate());
		System.out.println("control params: " + read.getControlQueryParams());
		// The test expects equality to ignore the id, so a faithful round trip prints true here.
		System.out.println("equals original: " + read.equals(rule) + ", bytes: " + bytes.length);
	}

}
