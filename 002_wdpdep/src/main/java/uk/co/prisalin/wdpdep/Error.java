package uk.co.prisalin.wdpdep;

/**
 * Maps codes 1 to 5 to fixed messages. Any other value, including 0 or a negative, gets the
 * fallback text.
 */
public class Error {
	
	/**
	 * @param readback
	 * @return String of text message error
	 * 
	 * Error Library
	 */
	public String hasError(int readback){
		if(readback == 1){
			String err = "WPD Error: Incorrect Inputs!";
			return err;
		}
		if(readback == 2){
			String err = "WPD Error: Working In progress!";
			return err;
		}
		if(readback == 3){
			String err = "WPD Error: Undefined!";
			return err;
		}
		if(readback == 4){
			String err = "WPD Error: Not enough arguments!";
			return err;
		}
		if(readback == 5){
			// This message ends with a separator so callers can append their own debug text.
			String err = "WDP: Accessed Liberary Successully - Debug Message - ";
			return err;
		}else{
			return "WDP: No Error Found in our Database...";
		}
	}
	
	

}
