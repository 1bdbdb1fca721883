package query;

/**
 * One lookup of service urls in the GRS route config (grs.proxy.GrsLocalManager).
 */
public class QueryRequest {
}
