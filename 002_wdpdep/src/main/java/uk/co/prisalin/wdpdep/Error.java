/*
 * Maps numeric result codes to fixed WPD/WDP message strings. It checks codes 1 to 5 in turn and
 * falls back to a no-error message.
 */
package uk.co.prisalin.wdpdep;

public class Error {
	
	/**
	 * @param readback
	 * @return String of text message error
	 * 
	 * Error Library
	 */
	public String hasError(int readback){
		if(readback == 1){
			return "WPD Error: Incorrect Inputs!";
		}
		if(readback == 2){
			return "WPD Error: Working In progress!";
		}
		if(readback == 3){
			return "WPD Error: Undefined!";
		}
		if(readback == 4){
			return "WPD Error: Not enough arguments!";
		}
		if(readback == 5){
			return "WDP: Accessed Liberary Successully - Debug Message - ";
		}else{
			return "WDP: No Error Found in our Database...";
		}
	}
	
	

}
