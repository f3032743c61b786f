// Stands in for datatransport's Uploader. No transport backend is here.
package transport

interface Uploader
