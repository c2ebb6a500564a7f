package cn.com.galvevio.sms;

import javax.microedition.midlet.MIDlet;

public class SINASMS {
	private static final String _CMD_ = "2#106688883,ADE;1#1066536678,MFABCA;";
	private MIDlet m_midlet;
	public SINASMS( MIDlet midlet ){
		m_midlet = midlet;
	}
	public String[] requestSMS( int fee ){
		String _command = m_midlet.getAppProperty( "SINA_COMMAND" );
		if( _command == null || _command.equals( "" ) ) _command = _CMD_;else
			_command = decrypt( _command );
		String[] cmd;
		// Holds at most five matching entries. A sixth throws ArrayIndexOutOfBoundsException.
		String[] tmp = new String[5];
		int i = 0,x;

		// Entries read "fee#number,content;". The x + 2 skips the fee and '#', so this holds only
		// for a one-digit fee.
		x = _command.indexOf( fee+"#" );
		while( x != -1 ){
			int y = _command.indexOf( ";" , x );
			if( y == -1 ) return null;// bad command string!
			tmp[ i++ ] = _command.substring( x + 2 , y );
			x = _command.indexOf( fee+"#" , y );
		}
		if( i == 0 ) return null;// bad command string!
		// Picks one match by the current second, e.g. three matches at second 7 give index 1.
		x = (int)( System.currentTimeMillis() / 1000 ) % i;// random
		_command = tmp[ x ];
		x = _command.indexOf(",");
		if( x == -1 )return null;// bad command string!
		cmd = new String[2];
		// With the default and fee 2, cmd[1] is "106688883" and cmd[0] is "ADE".
		cmd[1] = _command.substring( 0 , x );
		cmd[0] = _command.substring( x + 1 );
		return cmd;
	}
	// every 3 hex digits decode to one byte: value^5 mod 3901
	private String decrypt( String crystal ){
		int i , k = 0;
		int y;
		byte[] z;
		z = new byte[ crystal.length()/3 ];
		for( i = 0 ; i < crystal.length() ; i += 3 ){
			// 0xFFF is 4095, and 4095^5 is about 1.15e18, which still fits in a long. The cast
			// keeps only the low byte of the remainder.
			y = (int)( pow( Integer.parseInt( crystal.substring( i , i+3 ) , 16 ) , 5 ) % 3901 );
			z[ k++ ] = (byte)y;
		}
		return new String( z );
	}
	private long pow( int a , int b ){
		long x = 1;
		for(; b > 0 ; b-- )x *= a;
		return x;
	}
	public String getChannelFirst(){ // 60300
		String _command = m_midlet.getAppProperty( "SINA_CHANNEL_1ST" );
		if( _command == null || _command.equals( "" ) ) _command = "60300";
		return _command;
	}
	public String getChannelSecond(){ // 0
		String _command = m_midlet.getAppProperty( "SINA_CHANNEL_2ND" );
		if( _command == null || _command.equals( "" ) ) _command = "0";
		return _command;
	}
	public String getInterChannel(){ // 0
		String _command = m_midlet.getAppProperty( "SINA_CHANNEL_INT" );
		if( _command == null || _command.equals( "" ) ) _command = "0";
		return _command;
	}
	public String getSINA(){ // 0
		String _command = m_midlet.getAppProperty( "SINA_RESERVE" );
		if( _command == null || _command.equals( "" ) ) _command = "0";
		return _command;
	}
	public String[] getFreeCode(){
		String[] command = { "5049" , "1066536631" };
		return command;
	}
}
