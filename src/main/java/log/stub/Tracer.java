/*
 * Provides start and stop hooks keyed by a method name; both have empty bodies.
 */
package log.stub;

public class Tracer {
    public static void traceStart(String methodName){

    }
    public static void traceStop(String methodName){
        
    }
}
