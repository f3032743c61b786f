// Stands in for datatransport's WorkInitializer. No transport backend is here.
package transport

interface WorkInitializer
