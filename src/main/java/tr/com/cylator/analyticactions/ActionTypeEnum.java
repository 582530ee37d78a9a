/*
 * Names the four kinds of action an analytic rule can perform.
 */
package tr.com.cylator.analyticactions;

public enum ActionTypeEnum {
	SET_VARIABLE, SEND_EMAIL, CALL_URL, CALL_WEBSERVICE
}
