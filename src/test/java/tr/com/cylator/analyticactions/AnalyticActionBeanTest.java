/*
 * JUnit tests that build a fixed rule with rule() and restore rules from bytes with read(). They
 * check default and set ids, the serialization round trip, and the null result when serialization
 * fails. They also check that equality covers content but not id, and how the row constructors
 * fill their fields.
 */
package tr.com.cylator.analyticactions;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class AnalyticActionBeanTest {

	/**
	 * Each call builds new ArrayLists rather than the fixed-size Arrays.asList views, so tests can
	 * set, add or remove elements without throwing and without touching other instances.
	 */
	private static AnalyticActionBean rule() {
		HashMap<Integer, String> controlParams = new HashMap<Integer, String>();
		controlParams.put(2, "TR");
		return new AnalyticActionBean("rule", "desc", "select ?", "select ?, ?",
				new ArrayList<AnalyticActionDoParam>(Arrays.asList(new AnalyticActionDoParam("to", "a@b.c"),
						new AnalyticActionDoParam("subject", "drop"))),
				new ArrayList<AnalyticActionDate>(Arrays.asList(new AnalyticActionDate(1, "2026-12-01"))),
				new ArrayList<AnalyticActionDate>(Arrays.asList(new AnalyticActionDate(1, "2026-11-01"))),
				controlParams, ActionTypeEnum.SEND_EMAIL, "08:00", "18:00", 60);
	}

	private static AnalyticActionBean read(byte[] bytes) throws Exception {
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
		// The finally block closes the stream even when readObject or the cast throws.
		try {
			return (AnalyticActionBean) in.readObject();
		} finally {
			in.close();
		}
	}

	@Test
	public void definesRuleWithIdZeroUntilSet() {
		AnalyticActionBean r = rule();
		// No id is passed to the constructor, so the test expects the default 0.
		assertEquals(0, r.getId());
		assertEquals(ActionTypeEnum.SEND_EMAIL, r.getType());
		assertEquals("subject", r.getActionParams().get(1).getName());
		assertEquals(1, r.getControlQueryDates().get(0).getIndex());
		assertEquals("TR", r.getControlQueryParams().get(2));
		r.setType(ActionTypeEnum.CALL_URL);
		r.setId(7);
		assertEquals(ActionTypeEnum.CALL_URL, r.getType());
		assertEquals(7, r.getId());
	}

	@Test
	public void storesRuleAsBytesWithItsId() throws Exception {
		AnalyticActionBean r = rule();
		// The id is set before serializing, and the test expects it to survive the round trip even
		// though equals ignores it.
		r.setId(42);
		AnalyticActionBean back = read(r.toByteArray());
		assertEquals(r, back);
		assertEquals(42, back.getId());
		assertEquals("2026-11-01", back.getControlQueryDates().get(0).getDate());
	}

	@Test
	public void toByteArrayReturnsNullWhenAnElementIsNotSerializable() {
		AnalyticActionBean r = rule();
		// the anonymous list holds this test instance, which is not Serializable
		r.setActionParams(new ArrayList<AnalyticActionDoParam>() {
			private static final long serialVersionUID = 1L;
			{ add(new AnalyticActionDoParam("to", "a@b.c")); }
		});
		// The test expects toByteArray to return null when serialization fails, rather than to
		// throw.
		assertNull(r.toByteArray());
	}

	@Test
	public void comparesByContentNotId() {
		AnalyticActionBean a = rule();
		AnalyticActionBean b = rule();
		// Only the ids differ, so equal results and equal hashes show that the id takes part in
		// neither.
		b.setId(9);
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());

		b.getActionParams().set(1, new AnalyticActionDoParam("subject", "rise"));
		assertNotEquals(a, b);
		b = rule();
		b.getTestQueryDates().set(0, new AnalyticActionDate(2, "2026-12-01"));
		assertNotEquals(a, b);
		b = rule();
		b.setRunTimeInterval(30);
		assertNotEquals(a, b);

		b = rule();
		// Moving the first parameter to the end keeps the same elements but changes their order,
		// so a not-equal result shows that list order matters.
		b.getActionParams().add(b.getActionParams().remove(0));
		assertNotEquals(a, b);

		b = rule();
		// Null against a list fails in both directions, and two nulls compare equal with equal
		// hashes, so the field check is null-safe.
		b.setControlQueryDates(null);
		assertNotEquals(a, b);
		assertNotEquals(b, a);
		a.setControlQueryDates(null);
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
	}

	@Test
	public void rowCarriesRuleBytesInEachForm() throws Exception {
		AnalyticActionBean r = rule();
		// The seventh argument is a long literal, so this overload fills the numeric confirmer and
		// leaves the string form null.
		AnalyticActionsDb numeric = new AnalyticActionsDb(1, "rule", "desc", r.toByteArray(), null, "h", 5L, null);
		assertEquals(5L, numeric.getConfirmedBy());
		assertNull(numeric.getConfirmedByString());
		assertEquals(r, read(numeric.getActionObject()));

		// A String in the same position selects the other overload, which sets the name and leaves
		// the number at 0.
		AnalyticActionsDb named = new AnalyticActionsDb(1, "rule", "desc", r.toByteArray(), null, "h", "admin", null);
		assertEquals("admin", named.getConfirmedByString());
		assertEquals(0L, named.getConfirmedBy());
		assertEquals(r, read(named.getActionObject()));

		// The four-argument constructor takes no bytes, and the test expects 77L to be the
		// confirmation code and 3 the id.
		AnalyticActionsDb light = new AnalyticActionsDb("rule", "desc", 77L, 3);
		assertEquals(77L, light.getConfirmationCode());
		assertEquals(3, light.getId());
		assertNull(light.getActionObject());
	}

}
