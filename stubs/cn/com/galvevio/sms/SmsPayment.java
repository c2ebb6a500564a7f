/*
 * Stand-in for the SMS billing service, which sends the purchase SMS that SINASMS works out and
 * reports whether it was paid. That service is not rebuilt: nothing is sent and no purchase is
 * ever paid.
 */
package cn.com.galvevio.sms;

public class SmsPayment {
	/**
	 * Takes a purchase command: the number to send to and the text of the SMS (SINASMS.requestSMS
	 * gives them as {text, number}). Always answers false, unpaid.
	 */
	public static boolean pay(String number, String text) {
		return false;
	}
}
